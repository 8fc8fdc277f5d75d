/*
 * Shows one recipe in a read-only text area, with the title on the first line and the description
 * below. The window offers printing, saving to a file, adding to favourites, a missing-ingredients
 * list and password-guarded editing. The constructor lays out the components at fixed positions
 * and registers the frame as listener for every button. actionPerformed then picks the action by
 * event source. Edit mode disables the other buttons and shows the send button. A successful send
 * restores them. The class reads shared static state from AutoSuggest: pokazaneUlubione,
 * biezaceHaslo and ListaBrakujacychSkladnikow.
 */
package fenvaza;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class wyswietlPrzepis extends JFrame implements ActionListener {

    private JPanel contentPane;
    JTextArea textArea ;
    JButton btnDrukuj, btnBrakujceSkadniki;
    private JButton btnZapisz, btnEdytuj, btnUlubione,btnWyslijZmiany;
    JScrollPane scrollpane;
    /**
     * Title as shown on the first line of the text area; it is also the key passed to
     * DodajDoUlubionych when adding to favourites or sending an edit.
     */
    String tytuldozapisu;



    public wyswietlPrzepis(String wybranyPrzepis, String tytulPrzepisu) {

        tytuldozapisu = AutoSuggest.toInitCap(tytulPrzepisu);





        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBounds(100, 100, 592, 500);
        contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        setContentPane(contentPane);
        // With a null layout every setBounds below is in absolute pixels, which is why the frame
        // is later made non-resizable.
        contentPane.setLayout(null);
        contentPane.setBackground(new Color(14, 139, 243));

        // The send handler relies on this layout: everything before the first newline is treated
        // as the title and is not sent.
        textArea = new JTextArea(tytuldozapisu + "\n" + wybranyPrzepis);
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        textArea.setFont(new Font("Times New Roman", Font.PLAIN, 15));





        scrollpane = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollpane.setBounds(0, 0, 576, 392);
        contentPane.add(scrollpane);


        btnDrukuj = new JButton("Drukuj");
        btnDrukuj.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        btnDrukuj.setBounds(442, 403, 134, 23);
        contentPane.add(btnDrukuj);
        btnDrukuj.addActionListener(this);


        btnZapisz = new JButton("Zapisz");
        btnZapisz.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        btnZapisz.setBounds(298, 403, 134, 23);

        contentPane.add(btnZapisz);
        btnZapisz.addActionListener(this);

        btnEdytuj = new JButton("Edytuj przepis");
        btnEdytuj.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        btnEdytuj.setBounds(4, 403, 134, 23);
        contentPane.add(btnEdytuj);
        btnEdytuj.addActionListener(this);

        btnUlubione = new JButton("Dodaj do polecanych");
        btnUlubione.setFont(new Font("Times New Roman", Font.PLAIN, 12));
        btnUlubione.setBounds(148, 403, 140, 23);
        contentPane.add(btnUlubione);

        btnWyslijZmiany = new JButton("Wyślij zmieniony przepis");
        btnWyslijZmiany.addActionListener(this);
        // Stays hidden until the edit password is accepted.
        btnWyslijZmiany.setVisible(false);
        btnWyslijZmiany.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        btnWyslijZmiany.setBounds(298, 437, 278, 23);
        contentPane.add(btnWyslijZmiany);

        btnUlubione.addActionListener(this);

        textArea.setEditable(false);

        btnBrakujceSkadniki = new JButton("Brakujące Składniki");
        btnBrakujceSkadniki.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        btnBrakujceSkadniki.setBounds(4, 437, 284, 23);
        contentPane.add(btnBrakujceSkadniki);
        btnBrakujceSkadniki.addActionListener(this);

        // The missing-ingredients button is shown only for a recipe opened from search results.
        if (AutoSuggest.pokazaneUlubione == false){
            btnBrakujceSkadniki.setVisible(true);
        }

        if (AutoSuggest.pokazaneUlubione == true){
            btnBrakujceSkadniki.setVisible(false);
        }






        setResizable(false);
        setTitle("e-przepis_Wyswietlanie przepisu");
        // This replaces the EXIT_ON_CLOSE set earlier, so closing a recipe window disposes only
        // this frame instead of ending the program.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setVisible(true);

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The checks below are separate ifs, but a source matches at most one button, so only one
        // branch runs.
        Object zrodlo = e.getSource();
        if (zrodlo == btnDrukuj) {//DRUKUJ
            try {
                // Opens the system print dialog; a printer failure is only logged, and the text
                // area is left unchanged.
                textArea.print();

            } catch (PrinterException e1) {
                e1.printStackTrace();
            }
            System.out.println("DRUKUJ!!!!");
        }
        if(zrodlo == btnZapisz){

            // Declared outside the try so the finally block can close it even when creating the
            // BufferedWriter or writing fails. After bw.close() it is closed a second time, which
            // has no further effect.
            FileWriter writer=null;
            try {
                // Anulowane okno zapisu daje null i nic nie jest zapisywane.
                File plik = main.zapis();
                if (plik == null)
                    return;
                writer = new FileWriter(plik);
                BufferedWriter bw=new BufferedWriter(writer);
                // The saved file holds the whole text area, title line included.
                textArea.write(bw);
                bw.close();
            } catch (IOException e1) {
                e1.printStackTrace();
                JOptionPane.showMessageDialog(null, "Nie uda\u0142o si\u0119 zapisa\u0107 przepisu");
            } finally {
                try {
                    if (writer != null)
                        writer.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }

        }

        if (zrodlo == btnWyslijZmiany) {
            textArea.setToolTipText("");
            String opis = textArea.getText();
            // Example: "Zupa\nA\nB" splits into ["Zupa","A","B"]; the loop skips index 0 and
            // builds "A\nB\n". Trailing empty lines are dropped by split.
            String[] wynik1 = opis.split("\n");
            StringBuffer opissB = new StringBuffer();

            // pierwsza linia to tytul, wysylany jest tylko opis
            for (int i = 1; i < wynik1.length; i++) {
                opissB.append(wynik1[i] + "\n");

            }
            System.out.println("string buffer " + opissB);

            // Gdy zapis sie nie udal, okno zostaje w edycji, z tekstem uzytkownika.
            if (!DodajDoUlubionych.zmien(tytuldozapisu, opissB))
                return;

            // Undoes the disabling done when the edit password was accepted.
            btnDrukuj.setEnabled(true);
            btnUlubione.setEnabled(true);
            btnEdytuj.setEnabled(true);
            btnZapisz.setEnabled(true);
            btnBrakujceSkadniki.setEnabled(true);
            btnWyslijZmiany.setVisible(false);
            JOptionPane.showMessageDialog(null, "Przepis został zmieniony");
            textArea.setEditable(false);

        }

        if(zrodlo == btnEdytuj){


            final JPanel panel = new JPanel();
            JLabel label = new JLabel("Podaj hasło, bądź skontaktuj się z administratorem:");
            JPasswordField pass = new JPasswordField(10);
            panel.add(label);
            panel.add(pass);
            String[] options = new String[]{"OK", "Cancel"};
            // Index 0 is OK, 1 is Cancel and -1 means the dialog was closed; only 0 goes on to
            // check the password.
            int option = JOptionPane.showOptionDialog(null, panel, "Potwierdzenie uprawnień",
                    JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE,
                    null, options, options[0]);
            if (option == 0) // pressing OK button
            {
                char[] password = pass.getPassword();
                String haslo = new String(password);
                // Plain string comparison with the shared password held in AutoSuggest; on a
                // mismatch the window stays read-only.
                if (haslo.equals(AutoSuggest.biezaceHaslo)) {
                    // Disabling every other action keeps the frame in edit mode until a send
                    // succeeds, so saving or printing cannot run on half-edited text.
                    btnDrukuj.setEnabled(false);
                    btnUlubione.setEnabled(false);
                    btnEdytuj.setEnabled(false);
                    btnZapisz.setEnabled(false);
                    btnBrakujceSkadniki.setEnabled(false);
                    btnWyslijZmiany.setVisible(true);
                    textArea.setEditable(true);
                    textArea.setToolTipText("Edytuj przepis i kliknij przycisk Wyślij zmieniony przepis");

                } else {
                    JOptionPane.showMessageDialog(null,"Zle haslo!!!");
                }


            }
        }

        if(zrodlo == btnUlubione){
            // Only the title is passed; the description is not.
            DodajDoUlubionych.Dodaj(tytuldozapisu);
        }

        if (zrodlo == btnBrakujceSkadniki){
            // The dialog shows the list as prepared by this call, printed through the list's
            // toString.
            Metody.BrakujaceSkladniki();
            JOptionPane.showMessageDialog(null,AutoSuggest.ListaBrakujacychSkladnikow);
            // Only the copy made by Metody is emptied; the next press copies the recipe's
            // ingredients again.
            AutoSuggest.ListaBrakujacychSkladnikow.clear();
            }

    }
}
