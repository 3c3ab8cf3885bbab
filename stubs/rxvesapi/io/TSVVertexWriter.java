// Stand-in for the script engine's API (rxvesapi), which no registry serves: writes a whole text file.
package rxvesapi.io;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TSVVertexWriter {
	private File file;

	public TSVVertexWriter(File f){
		this.file = f;
	}

	public void write(String txt){
		try {
			Files.write(file.toPath(), txt.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void close(){
	}
}
