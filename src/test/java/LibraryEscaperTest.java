/*
 * Checks that LibraryEscaper.escape turns each input line into a codeBuffer.append of a Java
 * string literal, with quotes, backslashes and a carriage return escaped, between a fixed header
 * and a final "library = codeBuffer.toString();".
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class LibraryEscaperTest {
	@Test
	public void escapesEachLineIntoCodeBuffer(@TempDir Path dir) throws Exception {
		// Input and expected text are both built with the platform separator, so the comparison
		// holds on any system.
		String lfc = System.getProperty("line.separator");
		Path in = dir.resolve("in.txt");
		Path out = dir.resolve("out.txt");
		// The carriage return inside the second line is expected back as the escape \r inside its
		// literal.
		Files.writeString(in, "say \"hi\"" + lfc + "C:\\dir\r" + lfc + "end" + lfc);
		new LibraryEscaper().escape(in.toString(), out.toString());
		String expected = lfc
				+ "StringBuffer codeBuffer = new StringBuffer();" + lfc
				+ "String lfc = System.getProperty(\"line.separator\");" + lfc + lfc
				+ "codeBuffer.append( \"say \\\"hi\\\"\" );\tcodeBuffer.append( lfc );" + lfc
				+ "codeBuffer.append( \"C:\\\\dir\\r\" );\tcodeBuffer.append( lfc );" + lfc
				+ "codeBuffer.append( \"end\" );\tcodeBuffer.append( lfc );" + lfc + lfc
				+ "library = codeBuffer.toString();" + lfc + lfc;
		assertEquals(expected, Files.readString(out));
	}
}
