/*
 * Starts the tool with one window that exits on close: the path fields at the top, the file list
 * in the centre and the Go button on the right.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;

public class mainClass {
	public static void main(String[] args) {			
		Elements elementMgr = new Elements();
		JFrame mainFrame = new JFrame();
		mainFrame.setMinimumSize(new Dimension(640,480));
		mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		mainFrame.setLayout(new BorderLayout());
		mainFrame.add(elementMgr.addPathFields(),BorderLayout.PAGE_START);	
		mainFrame.add(elementMgr.addInputFilesPanel(),BorderLayout.CENTER);
		mainFrame.add(elementMgr.addCompileButton(),BorderLayout.LINE_END);	
		mainFrame.setVisible(true);
		
	}
}
