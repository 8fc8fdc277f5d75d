package fenvaza;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;

public class main {
	/**
	 * Shows a save dialog and creates the chosen file with ".txt" appended, so "przepis" becomes
	 * "przepis.txt". An existing file is left untouched. A cancelled dialog gives null.
	 */
	static File zapis() throws IOException {
		FileDialog fDialog = new FileDialog(new Frame(), "Zapisz przepis", FileDialog.SAVE);
		fDialog.setVisible(true);
		if (fDialog.getFile() == null)
			return null;
		String path = fDialog.getDirectory() + fDialog.getFile() + ".txt";
		File f = new File(path);

		f.createNewFile();
		return f;
	}

	/**
	 * Upper-cases only the first character. Null or empty input gives "".
	 */
	public static String toInitCap(String param) {
        if (param == null || param.length() <= 0) {
            return "";
        }
        char[] charArray = param.toCharArray();
        charArray[0] = Character.toUpperCase(charArray[0]);
        String temp2 = new String(charArray);
        System.out.println("Z duzej literki!!!!!!!! " + temp2);
        return new String(charArray);
    }
}
