/*
 * Reads a text file, splits it on the platform line separator and writes Java source lines that
 * rebuild the same text one line at a time in a StringBuffer named codeBuffer, ending by assigning
 * the result to a variable named library. The generated code is written to the output file and
 * also printed to standard output.
 */
import java.io.File;

import rxvesapi.io.TSVVertexReader;
import rxvesapi.io.TSVVertexWriter;

public class LibraryEscaper {
	/**
	 * a[0] is the input path and a[1] the output path; fewer than two arguments throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] a)
	{
		(new LibraryEscaper()).escape(a[0], a[1]);
	}

	public void escape(String input, String output)
	{
		TSVVertexReader in = new TSVVertexReader(new File(input));
		String txt = in.load();
		in.close();
		in = null;
		
		StringBuffer sb = new StringBuffer("");
		String lfc = System.getProperty("line.separator");
		// The separator is used as a regular expression, and split drops trailing empty strings,
		// so blank lines at the end of the input are not reproduced.
		String[] lines = txt.split(lfc);
		int linesLength = lines.length;
		sb.append(lfc);
		sb.append("StringBuffer codeBuffer = new StringBuffer();" + lfc);
		sb.append("String lfc = System.getProperty(\"line.separator\");" + lfc);
		sb.append(lfc);
		

		for( int i=0; i<linesLength; i++){
			// Each backslash and double quote gets a backslash and a carriage return becomes \r, so
			// the text stays inside the generated string literal, e.g. a"b\c becomes a\"b\\c.
			lines[i] = lines[i].replace("\\", "\\\\").replace("\r", "\\r");
			lines[i] = lines[i].replaceAll("\"", "\\\\\"");
			lines[i] = "codeBuffer.append( \"" + lines[i] + "\"" + " );	"
					+ "codeBuffer.append( lfc );";
			sb.append(lines[i]);
			sb.append(lfc);
		}
		
		sb.append(lfc);
		sb.append("library = codeBuffer.toString();" + lfc);
		sb.append(lfc);
		
		
		txt = null;
		lines = null;
		TSVVertexWriter out = new TSVVertexWriter(new File(output));
		out.write(sb.toString());
		out.close();
		out = null;
		
		System.out.println(sb.toString());
	}
	
}
