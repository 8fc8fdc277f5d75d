/*
 * Shows a small window of three contact labels placed at fixed pixel positions, with no layout
 * manager.
 */
package fenvaza;

import java.awt.EventQueue;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class Kontakt extends JFrame {

	private JPanel contentPane;
	private JLabel label;
	private JLabel label2;
	private JLabel label3;

	/**
	 * Creates and shows the frame on the Swing event thread, where Swing components are meant to
	 * be built; an exception is only printed.
	 */
	public static void start() {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Kontakt frame = new Kontakt();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public Kontakt() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 400, 120);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout each label must get explicit bounds, set below; without them the
		// labels would have zero size and not appear.
		contentPane.setLayout(null);

		label = new JLabel("Kontakt z administratorami:", SwingConstants.CENTER);
		label.setVerticalTextPosition(SwingConstants.BOTTOM);
		label.setHorizontalTextPosition(SwingConstants.CENTER);
		label.setFont(new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15));
		
		label2 = new JLabel("Jan Nowak: jan.nowak@example.com");
		label2.setFont(new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15));
		
		label3 = new JLabel("Anna Kowalska: anna.kowalska@example.com");
		label3.setFont(new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15));

		// The heading gets a narrower width than the two contact lines, which need up to 300
		// pixels at this font.
		label.setBounds(10, 10, 200, 14);
		label2.setBounds(10, 30, 300, 14);
		label3.setBounds(10, 50, 300, 14);

		contentPane.add(label2);
		contentPane.add(label3);

		contentPane.add(label);

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// The last call takes effect: closing this window disposes it without ending the program,
		// overriding EXIT_ON_CLOSE set earlier.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}
}
