/*
 * Checks that entering a source and target folder in the path fields and clicking the button fills
 * the input files panel with one label per source file.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ElementsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void loadListsSourceFolderFiles() throws Exception {
		File src = tmp.newFolder("src");
		new File(src, "main.js").createNewFile();
		new File(src, "util.js").createNewFile();
		Elements elements = new Elements();
		// The path panel is read by position: component 0 takes the source folder, 1 the target
		// folder, and 2 is the button that loads the list.
		Container paths = (Container) elements.addPathFields();
		((JTextField) paths.getComponent(0)).setText(src.getPath());
		((JTextField) paths.getComponent(1)).setText(tmp.newFolder("out").getPath());
		((JButton) paths.getComponent(2)).doClick();

		Component[] labels = ((Container) elements.addInputFilesPanel()).getComponents();
		String[] names = new String[labels.length];
		for (int i = 0; i < labels.length; i++) {
			names[i] = ((JLabel) labels[i]).getText();
		}
		// Sorting makes the check independent of label order.
		Arrays.sort(names);
		assertEquals(Arrays.asList("main.js", "util.js"), Arrays.asList(names));
	}
}
