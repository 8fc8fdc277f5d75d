/*
 * Builds a fixed-size, absolutely positioned form with a recipe name, six category radio buttons,
 * twenty ingredient fields that suggest from the given list, and a description. The frame listens
 * to its own button. On a press it gathers the non-blank ingredient fields and sends the name, the
 * chosen category, the ingredients and the description to DodajDoUlubionych.dodajPrzepis. The
 * window closes only when that call returns true; otherwise it stays open with the input intact.
 */
package fenvaza;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Okno dodawania przepisu: nazwa, kategoria, do 20 skladnikow z podpowiedziami i opis.
 */
public class DodajPrzepis1 extends JFrame implements ActionListener {

	private JPanel contentPane;
	JTextField nazwa;
	/**
	 * Twenty fields laid out in two columns of ten; they are package-visible so other code can
	 * fill them directly.
	 */
	JTextField[] skladniki = new JTextField[20];
	JTextArea opis;
	/**
	 * "obiad" is selected at the start and clicking a radio button never clears the group, so
	 * getSelection has a model when the button is pressed.
	 */
	ButtonGroup bgkategorie = new ButtonGroup();
	JButton btnDodaj;

	public DodajPrzepis1(List<String> listaSkladnikow) {
		setBounds(100, 100, 600, 535);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		contentPane.setBackground(new Color(14, 139, 243));

		dodajEtykiete("Nazwa przepisu:", 10, 8, 259);
		nazwa = new JTextField();
		nazwa.setBounds(10, 26, 259, 26);
		contentPane.add(nazwa);

		dodajEtykiete("Wybierz kategorie", 10, 60, 259);
		// te same kategorie, ktore wysylaja przyciski okna glownego; na poczatku "obiad"
		String[] kategorie = { "zupa", "obiad", "deser", "ciasto", "przekaska", "fastfood" };
		for (int i = 0; i < kategorie.length; i++) {
			// i == 1 preselects "obiad".
			JRadioButton rdbtnKategoria = new JRadioButton(kategorie[i], i == 1);
			// The action command equals the label, and that string is what gets saved as the
			// category.
			rdbtnKategoria.setActionCommand(kategorie[i]);
			rdbtnKategoria.setFont(new Font("Times New Roman", Font.ITALIC, 15));
			rdbtnKategoria.setForeground(Color.yellow);
			// Rows are 26 px apart, so the sixth button (i=5) sits at y = 210.
			rdbtnKategoria.setBounds(2, 80 + 26 * i, 109, 23);
			contentPane.add(rdbtnKategoria);
			bgkategorie.add(rdbtnKategoria);
		}

		dodajEtykiete("Sk\u0142adniki:", 279, 8, 300);
		// tyle pol, ile ma wyszukiwarka, z tymi samymi podpowiedziami
		for (int i = 0; i < skladniki.length; i++) {
			skladniki[i] = new JTextField(10);
			skladniki[i].setToolTipText("Podaj sk\u0142adnik");
			// Column from i / 10, row from i % 10. Example: i=13 gives x = 279 + 155 = 434 and y =
			// 26 + 78 = 104.
			skladniki[i].setBounds(279 + 155 * (i / 10), 26 + 26 * (i % 10), 145, 26);
			contentPane.add(skladniki[i]);
			// The suggester is not stored; it stays reachable through the listeners it registers
			// on its field. All twenty share the same list object.
			new AutoSuggestor(skladniki[i], this, listaSkladnikow, Color.WHITE.brighter(), Color.BLUE, Color.RED, 0.75f);
		}

		dodajEtykiete("Opis przepisu:", 10, 292, 259);
		opis = new JTextArea();
		opis.setWrapStyleWord(true);
		opis.setLineWrap(true);
		opis.setFont(new Font("Times New Roman", Font.PLAIN, 15));
		// Line wrapping means the horizontal bar rarely appears, while the vertical bar is always
		// shown.
		JScrollPane scrollpane = new JScrollPane(opis, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollpane.setBounds(10, 310, 569, 150);
		contentPane.add(scrollpane);

		btnDodaj = new JButton("Dodaj przepis");
		btnDodaj.setFont(new Font("Times New Roman", Font.PLAIN, 15));
		btnDodaj.setBounds(447, 468, 132, 23);
		contentPane.add(btnDodaj);
		btnDodaj.addActionListener(this);

		setResizable(false);
		setTitle("e-przepis_Dodawanie przepisu");
		// Closing disposes only this form, not the rest of the application.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setVisible(true);
	}

	private void dodajEtykiete(String tekst, int x, int y, int szerokosc) {
		JLabel etykieta = new JLabel(tekst);
		etykieta.setFont(new Font("Times New Roman", Font.BOLD, 14));
		etykieta.setForeground(Color.white);
		etykieta.setBounds(x, y, szerokosc, 14);
		contentPane.add(etykieta);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// zapisywane sa tylko wypelnione pola skladnikow
		List<String> wpisaneSkladniki = new ArrayList<String>();
		for (int i = 0; i < skladniki.length; i++) {
			if (skladniki[i].getText().trim().length() > 0)
				wpisaneSkladniki.add(skladniki[i].getText());
		}
		// On false the form is left open so the user can correct it and press again.
		if (DodajDoUlubionych.dodajPrzepis(nazwa.getText(), bgkategorie.getSelection().getActionCommand(),
				wpisaneSkladniki, opis.getText()))
			dispose();
	}
}
