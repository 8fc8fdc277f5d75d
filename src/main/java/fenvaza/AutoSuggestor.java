/*
 * Shows a borderless popup under a text field listing the dictionary words that begin with the
 * field's trimmed, lower-cased text. Every document change runs sprawdzPodpowiedzi, which calls
 * wordTyped to rebuild the labels and then places and shows the popup, or hides it when nothing
 * matches. A mouse click on a label, or Up/Down followed by Enter, passes the word to wstaw. The
 * wstawianie flag stops the field's own setText from rebuilding the list. Losing focus hides the
 * popup.
 */
package fenvaza;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Podpowiada skladniki: pod polem tekstowym pokazuje okienko z nazwami ze slownika, ktore
 * zaczynaja sie od wpisanego tekstu. Wybor myszka albo strzalkami i Enter wstawia nazwe do pola.
 */
class AutoSuggestor {

	/**
	 * Field being watched; its width sets both the label width and the popup width.
	 */
	private final JTextField pole;
	private final JWindow okno;
	private final JPanel panelPodpowiedzi = new JPanel();
	private final Color kolorTekstu, kolorWybranej;
	/**
	 * The caller's list is kept by reference, not copied, so later changes to it show up at the
	 * next rebuild; an empty list means no suggestions ever appear.
	 */
	private List<String> slownik = new ArrayList<String>();
	/**
	 * Labels shown right now, in dictionary order; wybrana indexes into this list.
	 */
	private final List<JLabel> podpowiedzi = new ArrayList<JLabel>();
	/**
	 * Index of the label picked with the arrow keys; -1 means none, and every rebuild resets it to
	 * -1.
	 */
	private int wybrana = -1;
	/**
	 * True only while wstaw is setting the text, so the document events that this fires do not
	 * reopen the popup.
	 */
	private boolean wstawianie = false;

	AutoSuggestor(JTextField pole, Window wlasciciel, List<String> slowa, Color kolorTla, Color kolorTekstu,
			Color kolorWybranej, float przezroczystosc) {
		this.pole = pole;
		this.kolorTekstu = kolorTekstu;
		this.kolorWybranej = kolorWybranej;
		if (slowa != null)
			setDictionary(slowa);
		okno = new JWindow(wlasciciel);
		// Null layout, so the labels keep the bounds set in wordTyped.
		panelPodpowiedzi.setLayout(null);
		panelPodpowiedzi.setBackground(kolorTla);
		panelPodpowiedzi.setBorder(BorderFactory.createLineBorder(kolorTekstu));
		okno.setContentPane(panelPodpowiedzi);
		try {
			okno.setOpacity(przezroczystosc);
		} catch (Exception e) {
			// ekran bez przezroczystosci (np. Xvfb): okienko zostaje nieprzezroczyste
		}
		// okienko nie bierze fokusu, wiec znika dopiero, gdy uzytkownik przejdzie gdzie indziej
		okno.setFocusableWindowState(false);
		pole.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				okno.setVisible(false);
			}
		});
		// setText on a JTextField fires a removal and then an insertion, so one programmatic
		// change triggers two rebuilds.
		pole.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				sprawdzPodpowiedzi();
			}

			public void removeUpdate(DocumentEvent e) {
				sprawdzPodpowiedzi();
			}

			public void changedUpdate(DocumentEvent e) {
				sprawdzPodpowiedzi();
			}
		});
		// Step 1 moves the selection down, -1 moves it up, and 0 means insert the selected word.
		dodajKlawisz("DOWN", 1);
		dodajKlawisz("UP", -1);
		dodajKlawisz("ENTER", 0);
	}

	void setDictionary(List<String> slowa) {
		slownik = slowa;
	}

	/**
	 * Uklada w okienku slowa ze slownika zaczynajace sie od typedWord; zwraca, czy jakies bylo.
	 */
	boolean wordTyped(String typedWord) {
		panelPodpowiedzi.removeAll();
		podpowiedzi.clear();
		wybrana = -1;
		// Example: " Ki" becomes "ki", which matches "kiełbasa" and "kisiel" but not "kapusta".
		String poczatek = typedWord.trim().toLowerCase();
		for (final String slowo : slownik) {
			// An empty prefix matches nothing, so a cleared field hides the popup instead of
			// listing the whole dictionary.
			if (poczatek.length() == 0 || !slowo.toLowerCase().startsWith(poczatek))
				continue;
			JLabel podpowiedz = new JLabel(slowo);
			podpowiedz.setFont(new Font("Times New Roman", Font.PLAIN, 14));
			podpowiedz.setForeground(kolorTekstu);
			// Labels are 20 px tall and stacked, so the third one sits at y = 2 + 40 = 42. Each is
			// 8 px narrower than the field, leaving 4 px on each side.
			podpowiedz.setBounds(4, 2 + 20 * podpowiedzi.size(), pole.getWidth() - 8, 20);
			podpowiedz.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					wstaw(slowo);
				}
			});
			panelPodpowiedzi.add(podpowiedz);
			podpowiedzi.add(podpowiedz);
		}
		return !podpowiedzi.isEmpty();
	}

	private void sprawdzPodpowiedzi() {
		if (wstawianie)
			return;
		// getLocationOnScreen throws when the field is not on screen, so the popup is only placed
		// for a showing field.
		if (wordTyped(pole.getText()) && pole.isShowing()) {
			Point p = pole.getLocationOnScreen();
			// Height is 4 px plus 20 px per label; two matches give 44 px, which covers labels
			// from y=2 to y=42.
			okno.setBounds(p.x, p.y + pole.getHeight(), pole.getWidth(), 4 + 20 * podpowiedzi.size());
			okno.setVisible(true);
			okno.repaint();
		} else {
			okno.setVisible(false);
		}
	}

	private void wstaw(String slowo) {
		wstawianie = true;
		pole.setText(slowo);
		wstawianie = false;
		// Hidden after the text is set, because the guarded setText did not hide it.
		okno.setVisible(false);
	}

	// klawisze dzialaja w polu tekstowym: strzalki przesuwaja wybor, Enter wstawia wybrana nazwe
	private void dodajKlawisz(final String klawisz, final int krok) {
		// Bound in the field's focused input map, so the keys act only while the field has focus.
		// The action name includes the key, giving each key its own entry.
		pole.getInputMap().put(KeyStroke.getKeyStroke(klawisz), "podpowiedz" + klawisz);
		pole.getActionMap().put("podpowiedz" + klawisz, new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// With the popup hidden these keys do nothing.
				if (!okno.isVisible())
					return;
				if (krok == 0) {
					// Enter with nothing selected leaves the popup open and the text unchanged.
					if (wybrana >= 0)
						wstaw(podpowiedzi.get(wybrana).getText());
					return;
				}
				// Gives the previously selected label back its normal colour before the selection
				// moves.
				if (wybrana >= 0)
					podpowiedzi.get(wybrana).setForeground(kolorTekstu);
				// The index is clamped to the list. With 3 labels and nothing selected, DOWN gives
				// 0. Pressing DOWN at index 2 stays at 2. UP from -1 gives max(0, -2) = 0.
				wybrana = Math.max(0, Math.min(podpowiedzi.size() - 1, wybrana + krok));
				podpowiedzi.get(wybrana).setForeground(kolorWybranej);
			}
		});
	}
}
