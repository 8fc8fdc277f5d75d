/*
 * Shows a password-change window. The typed old password must equal AutoSuggest.biezaceHaslo. Then
 * the new one is written with DodajDoUlubionych.zmienHaslo, and the cached value is reloaded from
 * Haslo. actionPerformed handles both buttons by comparing the event source. Confirming or
 * cancelling disposes only this window.
 */
package fenvaza;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.EmptyBorder;

public class ZmianaHasla extends JFrame implements ActionListener {

	private JPanel contentPane;
	private JPasswordField StareHaslo;
	private JPasswordField NoweHaslo;
	JButton btnOK;
	JButton btnAnuluj;

	public static void start() {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ZmianaHasla frame = new ZmianaHasla();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public ZmianaHasla() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 329, 188);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		StareHaslo = new JPasswordField();
		StareHaslo.setBounds(128, 29, 158, 26);
		contentPane.add(StareHaslo);

		NoweHaslo = new JPasswordField();
		NoweHaslo.setBounds(128, 67, 158, 26);
		contentPane.add(NoweHaslo);

		JLabel lblStareHaso = new JLabel("Stare Has\u0142o:");
		lblStareHaso.setFont(new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15));
		lblStareHaso.setBounds(24, 31, 105, 14);
		contentPane.add(lblStareHaso);

		JLabel lblNoweHaso = new JLabel("Nowe Has\u0142o:");
		lblNoweHaso.setFont(new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15));
		lblNoweHaso.setBounds(24, 69, 105, 14);
		contentPane.add(lblNoweHaso);

		btnOK = new JButton("Zatwierd\u017a");

		// The frame listens to both buttons itself, so actionPerformed must tell them apart by
		// source.
		btnOK.addActionListener(this);
		btnOK.setBounds(63, 116, 89, 23);
		contentPane.add(btnOK);

		btnAnuluj = new JButton("Anuluj");

		btnAnuluj.setBounds(162, 116, 89, 23);
		contentPane.add(btnAnuluj);
		btnAnuluj.addActionListener(this);

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// The last call takes effect, so closing the window disposes it without ending the
		// program.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}

	public void actionPerformed(ActionEvent e) {
		Object zrodlo = e.getSource();
		if (zrodlo == btnOK) {
			System.out.println("ok");

			char[] password = StareHaslo.getPassword();
			String haslo = new String(password);

			// A plain string comparison; if biezaceHaslo is null, equals returns false and every
			// attempt is rejected.
			if (haslo.equals(AutoSuggest.biezaceHaslo)) {
				System.out.println("Prawidlowe haslo!!!");
				password = NoweHaslo.getPassword();
				haslo = new String(password);
				// A failed write already showed its own error dialog inside zmienHaslo, so the
				// window stays open for another try.
				if (!DodajDoUlubionych.zmienHaslo(haslo))
					return;
				JOptionPane.showMessageDialog(null, "Twoje has\u0142o zosta\u0142o zmienione");
				List<String> biezaceHasloTemp;
				String zapytanieHaslo = "Select Haslo.nazwa from Haslo";
				biezaceHasloTemp = BazaPobranieSkladnikow.BazaSkladniki(zapytanieHaslo);
				// Takes the first row as the current password. If the reload returns no rows,
				// get(0) throws IndexOutOfBoundsException and the window is not disposed.
				AutoSuggest.biezaceHaslo = biezaceHasloTemp.get(0);

				dispose();

			} else {
				JOptionPane.showMessageDialog(null, "B\u0142\u0119dne Stare haslo!!!");
			}

		}
		if (zrodlo == btnAnuluj) {
			System.out.println("anuluj");
			dispose();

		}

	}
}
