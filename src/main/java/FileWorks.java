/*
 * Holds a source and a target directory and rewrites files from one into the other, line by line.
 * getFileNames lists the source directory. compileFile reads the named file, removes from each
 * line the first matching local import statement and then the first "export ", and writes the
 * result under the same name in the target. Errors are shown in dialogs, not thrown.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Scanner;

import javax.swing.JOptionPane;

public class FileWorks {

	private String sourcePath = "";
	private String targetPath = "";
	/**
	 * Matches, for example, "import { a, b } from './mod';": the names and module are letters
	 * only, and a comma may follow each name.
	 */
	private Utils importEraser = new Utils("import \\{ ([a-zA-Z]+,? )*\\} from \\'\\.\\/[a-zA-Z]+\\';?");
	private Utils exportEraser = new Utils("export ");
	
	FileWorks() {
		
	}
	public void setSourcePath(String path) {
		
		this.sourcePath = path;
	}
	public void setTargetPath(String path) {
		
		this.targetPath = path;
	}
	
	public File[] getFileNames() {
		File filesPath = new File(this.sourcePath);
		if(filesPath.exists())
		{
			File[] files = filesPath.listFiles();
			if(files != null) {
				return files;
			}
		}
		// A missing path, or one whose listing is null such as a plain file, yields an empty
		// array, so callers only need to check the length.
		return new File[0];
	}
	
	//returns false if the source file doesn't exist.
	public boolean compileFile(String fileName) {
		if(fileName.equals("exportsCleaner.jar")) {
			return true; //don't compile itself! ;d
		}
		String newLine;
		// Paths are joined with the platform's separator.
		File srcFile = new File(this.sourcePath + File.separator + fileName);
		if(!srcFile.exists()) {
			JOptionPane.showMessageDialog(null,"File " + fileName + " not found");
			return false;
		}
		File newFile = new File(this.targetPath + File.separator + fileName);	
		try {
			// A failure is reported but processing continues, and the FileWriter below tries to
			// open the file anyway.
			newFile.createNewFile();
		}
		catch(IOException e) {
			JOptionPane.showMessageDialog(null,"Couldn't create new " + fileName + "\nError: "+ e.toString());
		}
		// The source is read whole before the writer opens, as the target may be the same file.
		try (Scanner srcFileContent = new Scanner(new String(Files.readAllBytes(srcFile.toPath())));
				FileWriter writeOutputFile = new FileWriter(newFile.getAbsolutePath())) {
			String currentLine = "";
			newLine = "";
			while(srcFileContent.hasNextLine()) {
				currentLine = srcFileContent.nextLine();
				newLine = importEraser.deleteRegexMatch(currentLine);
				newLine = exportEraser.deleteRegexMatch(newLine);
				// nextLine drops the original line terminators, so every line, including the last,
				// ends with the platform separator.
				writeOutputFile.write(newLine + System.lineSeparator()); //newline needed
			}
		} catch(IOException e) {
			JOptionPane.showMessageDialog(null,"Error: " + e.toString());
		}

		// True is also returned after a read or write error, which was only shown in a dialog.
		return true;
	}
	
	
}
