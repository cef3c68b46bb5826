/*
 * Runs FileWorks on files in a temporary folder and reads the results back as UTF-8 lines to check
 * what compileFile writes. The first test shows leading export keywords and import lines being
 * stripped. The second shows the program's own jar being skipped and a missing source folder
 * yielding an empty list. Source and target paths are set before listing or compiling.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileWorksTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void write(File file, String... lines) throws Exception {
		Files.write(file.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
	}

	private static List<String> read(File file) throws Exception {
		return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
	}

	@Test
	public void goWritesCleanedFilesIntoTarget() throws Exception {
		File src = tmp.newFolder("src");
		File out = tmp.newFolder("out");
		write(new File(src, "main.js"), "import { a, b } from './util';", "export function f() { return 'export '; }", "let x = 1;");
		write(new File(src, "util.js"), "export const a = 1;");
		FileWorks fileWorker = new FileWorks();
		fileWorker.setSourcePath(src.getPath());
		fileWorker.setTargetPath(out.getPath());
		File[] fileList = fileWorker.getFileNames();
		assertEquals(2, fileList.length);
		for (int i = 0; i < fileList.length; i++) {
			assertTrue(fileWorker.compileFile(fileList[i].getName()));
		}

		// The import line comes back empty, while 'export ' inside the string literal is kept, so
		// removal is not a plain text replace.
		assertEquals(Arrays.asList("", "function f() { return 'export '; }", "let x = 1;"), read(new File(out, "main.js")));
		assertEquals(Arrays.asList("const a = 1;"), read(new File(out, "util.js")));

		// Pointing the target at the source folder rewrites util.js in place.
		fileWorker.setTargetPath(src.getPath());
		assertTrue(fileWorker.compileFile("util.js"));
		assertEquals(Arrays.asList("const a = 1;"), read(new File(src, "util.js")));
	}

	@Test
	public void skipsOwnJarAndListsNothingForMissingFolder() throws Exception {
		File src = tmp.newFolder("src");
		File out = tmp.newFolder("out");
		write(new File(src, "exportsCleaner.jar"), "export ");
		FileWorks fileWorker = new FileWorks();
		fileWorker.setSourcePath(src.getPath());
		fileWorker.setTargetPath(out.getPath());
		// compileFile still reports success for the jar, yet no copy of it appears in the target.
		assertTrue(fileWorker.compileFile("exportsCleaner.jar"));
		assertFalse(new File(out, "exportsCleaner.jar").exists());

		fileWorker.setSourcePath(new File(src, "missing").getPath());
		assertEquals(0, fileWorker.getFileNames().length);
	}
}
