// Stand-in for the script engine's API (rxvesapi), which no registry serves: reads a whole text file.
package rxvesapi.io;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TSVVertexReader {
	private File file;

	public TSVVertexReader(File f){
		this.file = f;
	}

	public String load(){
		try {
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void close(){
	}
}
