/*
 * Builds a gray 320 by 40 AWT panel with null layout, so children need explicit bounds, for a
 * frame to pick up through getPanel.
 */
package Processor;

import java.awt.Color;
import java.awt.Label;
import java.awt.Panel;

import javax.swing.JFrame;

public class ProcessorDriveDisplay {
	public JFrame frame;
	public Panel drivePanel;
	public Label driveGageLabel;
	public Label driveLabel;
	public Label ramLabel;
	public Color enginePanelColor = new Color(160,160, 160);



	/**
	 * Leaves drivePanel null until componentInit runs, so getPanel returns null before then.
	 */
	public ProcessorDriveDisplay () {}

	public ProcessorDriveDisplay ( JFrame f )
	{
		this.frame = f;
		componentInit();
	}

	public void componentInit ()
	{
		drivePanel = new Panel();
		drivePanel.setBounds( 0, 0, 320, 40 );
		drivePanel.setLayout( null );
		drivePanel.setBackground( this.enginePanelColor );
		drivePanel.setVisible( true );

	}

	public Panel getPanel() {
		return this.drivePanel;
	}
	public void createDriveGageGraphics (){

	}

	public void paintDriveGage( long ramState ) {

	}

}
