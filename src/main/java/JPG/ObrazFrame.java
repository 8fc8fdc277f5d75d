/*
 * Opens a visible window titled for images that holds one ObrazPanel and exits the program when
 * closed. The address is stored in a static field before the panel is built.
 */
package JPG;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ObrazFrame extends JFrame{
	static String adresStrony;
	 public ObrazFrame(String adres) {
		    super("Program obrazkowy");
		    adresStrony=adres;
		    JPanel obrazPanel = new ObrazPanel();
		    obrazPanel.setBounds(0, 0, 800, 500);
		    add(obrazPanel);
		    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		    pack();
		    setVisible(true);
		}
	
}
