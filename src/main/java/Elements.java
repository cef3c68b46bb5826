/*
 * Builds the Swing controls for a tool that copies each file in a source directory into a target
 * directory, rewriting every line on the way through FileWorks. The load button passes both
 * text-field paths to the shared FileWorks instance and shows the directory's entries as labels.
 * The Go button then rewrites each entry. Go uses the paths set by the most recent load; before
 * any load, FileWorks still holds its initial empty paths.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Elements {
	/**
	 * Read once when the object is built; the user's edits reach FileWorks only on the next load.
	 */
	private JTextField curPath = new JTextField(System.getProperty("user.dir")); //current working directory
	private JTextField targetPath = new JTextField("");
	private JPanel inputFilesContainer = new JPanel(); //list of input files that will be compiled
	private JButton compileButton;
	private JButton loadButton;
	private FileWorks fileWorker;
	
	Elements() {
		
		inputFilesContainer.setLayout(new BoxLayout(inputFilesContainer,BoxLayout.Y_AXIS));
		inputFilesContainer.setBackground(new Color(200,200,200));
		inputFilesContainer.setMaximumSize(new Dimension(200,300));
		
		loadButton = new JButton("Load input files from current path.");
		loadButton.setMaximumSize(new Dimension(640,25));
		loadButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				setSrcPath();
				// The source path is already set when this check fails, so a later Go uses the new
				// source with the old target.
				if (!setTargetPath()) return;
				addFileNamesToPanel(fileWorker.getFileNames());
			}
		});
		
		compileButton = new JButton("Go!");
		compileButton.setMaximumSize(new Dimension(60,40));
		compileButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// The directory is listed again at click time, so the files processed can differ
				// from the labels shown if it changed after loading.
				File[] fileList = fileWorker.getFileNames();
				if(fileList.length<=0) return; //no files -> ignore button.
				for (int i = 0; i < fileList.length; i++)
				{
					// Only the name is passed; compileFile rebuilds the full path from its own
					// source path.
					fileWorker.compileFile(fileList[i].getName());
				}
				JOptionPane.showMessageDialog(null,"All done! :D");
				
			}
		});
		
		// The listeners read this field only when clicked, so assigning it after registering them
		// still gives them this instance.
		fileWorker = new FileWorks();
	}
	
	public Component addPathFields() {  
		Box pathsBox = new Box(BoxLayout.Y_AXIS);
		pathsBox.add(curPath);  
		pathsBox.add(targetPath);  
		pathsBox.add(loadButton); 
		return pathsBox;	  
	}
	
	public Component addInputFilesPanel() {   
		return inputFilesContainer;  	  
	}
	
	public Component addCompileButton() {   
		return compileButton;	 	  
	} 
	
	private void setSrcPath() { 
		fileWorker.setSourcePath(curPath.getText());
	}
	
	private boolean setTargetPath() {
		// Only empty text stops the load; whitespace-only text is passed on as a path.
		if(targetPath.getText().length()!=0)
		{
			fileWorker.setTargetPath(targetPath.getText());
			return true;
		} else {
			JOptionPane.showMessageDialog(null,"Target path is null");
			return false;
		}
	}
	
	
	private void addFileNamesToPanel(File[] fileList) { 
		// On an empty listing the previous labels are left as they were.
		if(fileList.length<=0) {
			JOptionPane.showMessageDialog(null,"No files found in directory"); //also get message before already if all files were erased.
			return;
		}
		inputFilesContainer.removeAll();
		for (int i = 0; fileList.length>i; i++) {
			JLabel fileName = new JLabel();
			fileName.setText(fileList[i].getName());
			inputFilesContainer.add(fileName);		
		}
		// Needed after removeAll/add so the layout picks up the new labels and no old names stay painted.
		inputFilesContainer.revalidate();
		inputFilesContainer.repaint();
	}
	
		
	
}
