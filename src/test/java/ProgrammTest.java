/*
 * Starts the real window and checks its initial fields, buttons, menu and layout. It ends the
 * program in separate JVMs, once with the Ende button and once with a window-closing event, and
 * expects exit status 0. It also sends mouse drags to the drawing area and checks that a line is
 * drawn while the graph labels stay.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/******************************************************************************************
* ProgrammTest.java: Start, Ende und Nachzeichnen mit der Maus im echten Fenster.
******************************************************************************************/

public class ProgrammTest extends Bedienung
{
	@Test
	public void startZeigtFensterMitFeldernKnoepfenMenueUndBildflaeche()
	{
		assertEquals("Normalverteilung_Testen", fenster.getTitle());
		assertEquals(650, fenster.getWidth());
		assertEquals(650, fenster.getHeight());
		assertEquals("100", feld("n=").getText());
		assertEquals("0.3", feld("p=").getText());
		assertEquals("21.5", feld("k=").getText());
		assertEquals("0.05", feld("\u03b1=").getText());
		for (String text : new String[] {"Graph zeichnen", "linksseitiger Test", "rechtsseitiger Test", "zweiseitiger Test", "Ende"})
		{
			assertTrue(knopf(fenster.getContentPane(), text) != null, text);
		}
		assertEquals("Hilfe", fenster.getJMenuBar().getMenu(0).getText());
		// The drawing area found in starten must be the component in the CENTER slot of the
		// content pane's BorderLayout.
		assertEquals(fl, ((BorderLayout) fenster.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER));
	}

	/**** Ende und Schliessen des Fensters beenden den Prozess: im eigenen Prozess gestartet ****/
	@Test
	public void endeUndSchliessenBeendenMitStatusNull() throws Exception
	{
		for (String wie : new String[] {"Ende", "Schliessen"})
		{
			// Uses the java binary and class path of the running JVM to start this class's own
			// main with the mode as its only argument; inheritIO passes the child's output to the
			// test console.
			Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "ProgrammTest", wie).inheritIO().start();
			try
			{
				// waitFor returns false after 60 seconds without exit, which fails with the mode
				// in the message; the finally block then kills a child that is still running.
				assertTrue(p.waitFor(60, TimeUnit.SECONDS), wie + " beendet das Programm nicht");
				assertEquals(0, p.exitValue(), wie);
			}
			finally
			{
				p.destroyForcibly();
			}
		}
	}

	/**
	 * Entry point of the child process: "Ende" clicks the button, and any other argument sends
	 * WINDOW_CLOSING, as closing the window from its title bar does.
	 */
	public static void main(String[] args) throws Exception
	{
		NormalverteilungTesten.main(args);
		SwingUtilities.invokeAndWait(() ->
		{
			Frame f = (Frame) finde(Frame.getFrames(), k -> k instanceof NormalverteilungTesten);
			if (args[0].equals("Ende")) knopf(f, "Ende").doClick();
			else f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
		});
	}

	@Test
	public void ziehenMitDerMausZeichnetNachUndBehaeltDenGraphen() throws Exception
	{
		klicken(knopf(fenster, "Graph zeichnen"));
		// Two drag events, at (100,100) and then at (300,200).
		int[][] punkte = {{100, 100}, {300, 200}};
		for (int[] p : punkte)
		{
			SwingUtilities.invokeAndWait(() -> fl.dispatchEvent(new MouseEvent(fl, MouseEvent.MOUSE_DRAGGED,
				System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, p[0], p[1], 1, false)));
		}
		BufferedImage b = bild();
		for (int x = 110; x < 300; x += 10)
		{
			// Checks points on the straight line between the two drag points, y = 100 + (x-100)/2;
			// for example, x=200 gives y=150.
			assertEquals(Color.black.getRGB(), b.getRGB(x, 100 + (x-100)/2), "Linie bei x=" + x);
		}
		// The blue " 30.0" label at the mean is still there, so dragging drew over the graph
		// without clearing it.
		assertTrue(steht(b, " 30.0", fl.getFont(), Color.blue, pixelX(30)-10, achse()+20));
	}

} //ProgrammTest
