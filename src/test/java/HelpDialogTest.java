/*
 * Opens the first item of the first menu, waits for the help dialog to appear, and checks its
 * title, modality and read-only text. It then closes the dialog with OK and checks that the main
 * window still draws a graph afterwards.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/******************************************************************************************
* HelpDialogTest.java: 'Hilfe > Wie funktioniert das?' zeigt den Hilfetext modal an.
******************************************************************************************/

public class HelpDialogTest extends Bedienung
{
	@Test
	public void hilfeZeigenUndSchliessen() throws Exception
	{
		// invokeLater is used instead of klicken, because showing a modal dialog blocks its caller
		// until the dialog closes, so invokeAndWait would not return before OK.
		SwingUtilities.invokeLater(fenster.getJMenuBar().getMenu(0).getItem(0)::doClick);
		JDialog dialog = null;
		// Polls up to 100 times at 100 ms, about ten seconds; if no dialog appears, dialog stays
		// null and the next line fails.
		for (int i = 0; i < 100 && dialog == null; i++)
		{
			Thread.sleep(100);
			dialog = (JDialog) finde(Window.getWindows(), w -> w instanceof JDialog && w.isShowing());
		}
		assertEquals("Wie funktioniert das?", dialog.getTitle());
		assertTrue(dialog.isModal());
		JTextArea text = (JTextArea) finde(dialog.getContentPane().getComponents(), k -> k instanceof JTextArea);
		assertTrue(text.getText().startsWith("Nach Eingabe der Parameter und Anklicken von 'Graph zeichnen'"));
		assertFalse(text.isEditable());

		klicken(knopf(dialog.getContentPane(), "OK"));
		assertFalse(dialog.isShowing());
		klicken(knopf(fenster, "Graph zeichnen"));
		// spalten returns -1 as the last column when no blue pixel exists, so a value above 0
		// means blue was drawn after the dialog closed.
		assertTrue(spalten(bild(), Color.blue, 0, fl.getWidth())[1] > 0);
	}

} //HelpDialogTest
