import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/******************************************************************************************
* Mit NormalverteilungTesten.java wird die Normalverteilung zu den Parametern n und p
* graphisch dargestellt und links-, rechts- oder zweiseitig getestet.
******************************************************************************************/

public class NormalverteilungTesten extends JFrame implements ActionListener, MouseMotionListener
{
//Attribute	*****************************************************************************
private Zeichenflaeche fl; //Zeichenflaeche fuer den Graphen

//Hilfeanteile
private JMenuBar jmb; // Menuebalken
private JMenu hilfeMenue; // Menue
private JMenuItem hilfe; // Menuepunkt
private HelpDialog hilfeDialog; // Dialogfenster

private JTextArea hilfeTextArea;

private String hilfeText = "Nach Eingabe der Parameter und Anklicken von 'Graph zeichnen' wird "+
	"der Graph der zugehörigen Normalverteilung gezeichnet. "+
	"Durch Anklicken des entsprechenden Buttons wird nach unten, nach oben, oder zweiseitig getestet. "+
	"Die der Wahrscheinlichkeit P(H<=k) bzw. P(H>=k) entsprechende Fläche wird schraffiert, "+
	"die \u03b10 entsprechende Fläche wird orange unterlegt.";

private JButton zeichnen;
private JButton ende;
private JButton kleiner;
private JButton zwischen;
private JButton groesser;

private JLabel n_label;
private JLabel p_label;
private JLabel k_label;
private JLabel alpha_label;
private JTextField n_field;
private JTextField p_field;
private JTextField k_field;
private JTextField alpha_field;

private JPanel buttonPanel;
private JPanel buttonPanel1;
private JPanel buttonPanel2;


private double mu; //Erwartungswert der Normalverteilung 
private double sigma; // Standardabweichung der Binomialverteilung
private double k; // Entscheidungsgrenze
private double alpha; // Alpha-Wert

	/**************************************************************************************
	* Konstruktor NormalverteilungTesten () dient dem Erzeugen und Platzieren von Buttons
	*         auf dem Bedienfeld oberhalb der Bildflaeche. 
	**************************************************************************************/
	public NormalverteilungTesten()
	{
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		buttonPanel = new JPanel();
		buttonPanel1 = new JPanel();
		buttonPanel2 = new JPanel();
		// Two rows: input fields on top, buttons below.
		buttonPanel.setLayout(new GridLayout(2, 1));
		buttonPanel1.setLayout(new FlowLayout());
		buttonPanel2.setLayout(new FlowLayout());
		//Knopf fuer Zeichnen erzeugen
		zeichnen = new JButton("Graph zeichnen");
		zeichnen.addActionListener(this);
		//Knopf fuer Test nach unten erzeugen
		kleiner = new JButton("linksseitiger Test");
		kleiner.addActionListener(this);
		//Knopf fuer zweiseitigen Test erzeugen
		zwischen = new JButton("zweiseitiger Test");
		zwischen.addActionListener(this);
		//Knopf fuer Test nach oben erzeugen
		groesser = new JButton("rechtsseitiger Test");
		groesser.addActionListener(this);
				
		
		// Texte, Eingabefelder generieren
		n_label = new JLabel("n=",JLabel.RIGHT);
		// The defaults fit together: n=100 and p=0.3 give mu=30 and sigma about 4.583, so k=21.5
		// lies about 1.85 sigma below mu.
		n_field = new JTextField("100",5);
		p_label = new JLabel("p=",JLabel.RIGHT);
		p_field = new JTextField("0.3",5);
		k_field = new JTextField("21.5",5);
		alpha_field = new JTextField("0.05",5);
		k_label = new JLabel("k=",JLabel.RIGHT);
		alpha_label = new JLabel("\u03b1=",JLabel.RIGHT);
		
		
		//Knopf fuer 'Ende' erzeugen
		ende = new JButton("Ende");
		ende.addActionListener(this);
		
		
		
		buttonPanel1.add(n_label);
		buttonPanel1.add(n_field);
		buttonPanel1.add(p_label);
		buttonPanel1.add(p_field);
		buttonPanel1.add(k_label);
		buttonPanel1.add(k_field);
		buttonPanel1.add(alpha_label);
		buttonPanel1.add(alpha_field);
		
		buttonPanel2.add(zeichnen);
		buttonPanel2.add(kleiner);
		buttonPanel2.add(groesser);
		buttonPanel2.add(zwischen);
		buttonPanel2.add(ende);
		
		buttonPanel.add(buttonPanel1);
		buttonPanel.add(buttonPanel2);
		
		fl = new Zeichenflaeche();
		fl.addMouseMotionListener(this);
				
		contentPane.add(buttonPanel,BorderLayout.NORTH);
		contentPane.add(fl,BorderLayout.CENTER);

	

		
		//Hilfe-Menue erzeugen
		// Menuebalken erzeugen
		jmb = new JMenuBar();
		// Menue erzeugen
		hilfeMenue = new JMenu("Hilfe");
		// Menuepunkte erzeugen
		hilfe = new JMenuItem("Wie funktioniert das?",KeyEvent.VK_W);
		// F1 opens help without the menu.
		hilfe.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
		hilfe.addActionListener(this);
						
		//Menuepunkte im Menue einfuegen
		hilfeMenue.add(hilfe); 
		//Menue im Menuebalken einfuegen
		jmb.add(hilfeMenue);
		//Menuebalken anzeigen
		setJMenuBar(jmb);


	}//NormalverteilungTesten ()



//Funktion	***************************************************************************
/**
* Funktion nv() liefert den zu gegebenem Erwartungswert mu, Standardabweichung sigma
* und Variable x passenden Funktionswert der Normalverteilung 1/(sigma*sqrt(2*pi))*exp(-(x-mu)*(x-mu)/(2*sigma^2))
*/
public double nv(double mu, double sigma, double x)
{
// Here sigma must be nonzero. For sigma 0 the division gives infinity or NaN, and every curve
// point and area built on it does the same.
return( 1.0/(sigma*Math.sqrt(2*Math.PI)) * Math.exp( -(x-mu)*(x-mu)/(2*sigma*sigma) ) ); 


}

//Funktion	***************************************************************************
/**
* Funktion wahrscheinlichkeitLinksUnendlich(mu, sigma, obergrenze) errechnet 
* mit einer Summierung mit 5000 Schritten die Wahrscheinlichkeit P(H<=obergrenze). 
* Dabei wird hier das Intervall wegen der 'Drei-Sigma-Regel' 
* von mu-3*sigma bis obergrenze summiert, der Rest links davon wird als Konstante addiert.
*/
public double wahrscheinlichkeitLinksUnendlich(double mu, double sigma, double obergrenze)
{
double wahrscheinlichkeit=0.001349898029; //=P(H<=mu-3*sigma)
// Step width for 5000 left-rectangle strips. With the defaults (mu 30, sigma about 4.583, k 21.5)
// it is (21.5-16.25)/5000, about 0.00105. Rounding while adding the step can give one strip more
// or fewer.
double schritt=(obergrenze-(mu-3*sigma))/5000;

for (double x=mu-3*sigma; x<obergrenze; x=x+schritt)
	{
		wahrscheinlichkeit=wahrscheinlichkeit+nv(mu,sigma,x)*schritt;
	}

// This cuts off rather than rounds, so 0.9876 becomes 0.987. All threshold comparisons in
// actionPerformed see these cut values.
wahrscheinlichkeit= (int) (1000*wahrscheinlichkeit)/1000.0; //Abschneiden nach der 3. Nachkommastelle 


return(wahrscheinlichkeit);

}

//Funktion	***************************************************************************
/**
* Funktion wahrscheinlichkeitRechtsUnendlich(mu, sigma, untergrenze) errechnet 
* mit einer Summierung mit 5000 Schritten die Wahrscheinlichkeit P(H>=untergrenze). 
* Dabei wird hier das Intervall wegen der 'Drei-Sigma-Regel' 
* von untergrenze bis mu+3*sigma summiert, der Rest rechts davon wird als Konstante addiert.
*/
public double wahrscheinlichkeitRechtsUnendlich(double mu, double sigma, double untergrenze)
{
// This is the same three-sigma tail constant, mirrored to the right. If untergrenze is at or right
// of mu+3*sigma, only this constant is left, cut to 0.001.
double wahrscheinlichkeit=0.001349898029; //=P(H>=mu+3*sigma)
double schritt=(mu+3*sigma-untergrenze)/5000;

for (double x=untergrenze;  x<mu+3*sigma; x=x+schritt)
	{
		wahrscheinlichkeit=wahrscheinlichkeit+nv(mu,sigma,x)*schritt;
	}

wahrscheinlichkeit= (int) (1000*wahrscheinlichkeit)/1000.0; //Abschneiden nach der 3. Nachkommastelle  
return(wahrscheinlichkeit);

}

//Funktion	***************************************************************************
/**
* Funktion wahrscheinlichkeitLinksRechts(mu,sigma,von,bis) errechnet 
* mit einer Summierung mit 5000 Schritten die Wahrscheinlichkeit P(von<=H<=bis). 
*/
public double wahrscheinlichkeitLinksRechts(double mu, double sigma, double von, double bis)
{
// This has no tail constant, so it only covers von..bis. If bis<=von the loop never runs and the
// result is 0.0.
double wahrscheinlichkeit=0.0;
double schritt=(bis-von)/5000;

for (double x=von; x<bis; x=x+schritt)
	{
		wahrscheinlichkeit=wahrscheinlichkeit+nv(mu,sigma,x)*schritt;
	}

wahrscheinlichkeit= (int) (1000*wahrscheinlichkeit)/1000.0; //Abschneiden nach der 3. Nachkommastelle  

return(wahrscheinlichkeit);

}

//Funktionen	*****************************************************************************

	/************************************************************************************
 	* Methode actionPerformed (ActionEvent ev) reagiert auf das Anklicken der Buttons 
 	* und des Hilfe-Menuepunkts: Graph zeichnen, Tests darstellen, Hilfe zeigen, beenden.
	*************************************************************************************/

	@Override
	public void actionPerformed (ActionEvent event)
	{
			
//Nachschlagen, welcher Knopf bedient ist	
			
		if (event.getSource() == zeichnen) //Wenn Knopf 'Zeichnen' gedrueckt wurde: 
		{	
		// Wipes the previous picture so that repeated clicks or test redraws do not pile up.
		fl.clearAll();	
	
		// A field that is empty or not a number makes parseDouble throw NumberFormatException.
		// That happens after clearAll, so the area stays blank.
		double n=Double.parseDouble(n_field.getText());	

		double p=Double.parseDouble(p_field.getText());
		

		mu=n*p;
		// The binomial standard deviation sqrt(n*p*(1-p)) is used for the normal curve. It is
		// positive only for n>0 and 0<p<1. Example: n=100, p=0.3 gives mu=30 and sigma=sqrt(21),
		// about 4.583.
		sigma=Math.sqrt(n*p*(1-p)); 

		
		k=Double.parseDouble(k_field.getText());
		alpha=Double.parseDouble(alpha_field.getText());

		
		// The x range is mu±3*sigma (16.25..43.75 for the defaults). The y range runs from -10% to
		// 110% of the curve's peak 1/(sigma*sqrt(2*pi)), leaving room below the axis for labels.
		fl.setScale(mu-3*sigma,mu+3*sigma,-0.1/(sigma*Math.sqrt(2*Math.PI)),1.1/(sigma*Math.sqrt(2*Math.PI))); // Darstellungsbereich einstellen
		
		//Achsen zeichnen
		fl.drawCoordinates();
		
		//Erwartungwert einzeichnen		
			//Linie fuer Erwartungswert einzeichnen
			fl.setPenTo(mu,0);
			
			Color color = fl.getColor();
			fl.setColor(Color.blue);
			
			// This draws a short tick across the axis, then steps left so the label starts beside
			// it. The offsets are in unscaled units, so tick size does not depend on mu or sigma.
			fl.stepLineToUnscaled(0,5);
			fl.stepLineToUnscaled(0,-10);
			fl.stepPenToUnscaled(-10,0);		
			fl.drawString(" \u03bc",fl.getPenX(),fl.getPenY());
		
			//Wert des Erwartungswertes bei derLinie einzeichnen
			fl.stepPenToUnscaled(0,25);
			// Shown cut to two decimals, so mu+sigma = 34.5826 appears as 34.58.
			fl.drawString(" "+(int)(100*(mu))/100.0, fl.getPenX(), fl.getPenY()); 
			
			//Linie fuer Erwartungswert+1 Standardabweichung einzeichnen
			fl.setPenTo(mu+sigma,0);
			
			fl.stepLineToUnscaled(0,5);
			fl.stepLineToUnscaled(0,-10);
			fl.stepPenToUnscaled(-10,0);		
			fl.drawString(" \u03bc+\u03c3",fl.getPenX(),fl.getPenY());
		
			//Wert des Erwartungswert+1 Standardabweichung bei derLinie einzeichnen
			fl.stepPenToUnscaled(0,25);
			fl.drawString(" "+(int)(100*( (mu+sigma) ))/100.0, fl.getPenX(), fl.getPenY()); 
			
			//Linie fuer Erwartungswert-1 Standardabweichung
			fl.setPenTo(mu-sigma,0);
			
			fl.stepLineToUnscaled(0,5);
			fl.stepLineToUnscaled(0,-10);
			fl.stepPenToUnscaled(-10,0);		
			fl.drawString(" \u03bc-\u03c3",fl.getPenX(),fl.getPenY());
		
			//Wert des Erwartungswert-1 Standardabweichung bei derLinie einzeichnen
			fl.stepPenToUnscaled(0,25);
			fl.drawString(" "+(int)(100*( (mu-sigma) ))/100.0, fl.getPenX(), fl.getPenY()); 
			
						
			fl.setColor(color);
		
		// Graph der Normalverteilung mit den Parametern n, p einzeichnen
		fl.setPenTo(mu-3*sigma,nv(mu,sigma,mu-3*sigma)); 	// Startpunkt einstellen
			
		// The curve is drawn as 100 straight segments, each 6*sigma/100 wide.
		for (double x=mu-3*sigma; x<mu+3*sigma; x=x+6*sigma/100) //Liniensegmente zeichnen
			{
			fl.drawLineTo(x,nv(mu,sigma,x)); //Linie zeichnen und Stift bewegen
			}
			
		}//if (event.getSource() == zeichnen)
											
		if (event.getSource() == kleiner) 
		{	
		// The plain drawing is rerun first, through the 'zeichnen' branch. This rereads n, p, k
		// and alpha into mu, sigma, k and alpha before any shading uses them, so it must stay the
		// first step.
		actionPerformed( new ActionEvent(zeichnen,5,"zeichnen"));
		
		fl.setPenTo(mu-3*sigma,nv(mu,sigma,mu-3*sigma));
		
		// The colour is saved before the orange colours are set and restored at the end. The font,
		// by contrast, is reset to fixed Dialog plain 12 rather than to whatever was set before.
		Color color = fl.getColor(); //Farbe der Zeichenflaeche bei derAufrufstelle zwischenspeichern
		Font font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12); //Standardschrift zum spaeteren Zuruecksetzen
		
		
		//Flaeche orange einfaerben bis x so groß ist, dass Wahrscheinlichkeit>Alpha		
		fl.setColor( new Color(255,200,150)); 
		// This counts unscaled columns starting at the left edge of the curve. The height of each
		// column line is taken from the curve at the pen's x.
		int loop = fl.getPenXUnscaled(); 
				
		// The light shading grows column by column from the left edge while P(H<=x) at the pen's x
		// is still below alpha, so its right edge marks where the left tail first reaches alpha.
		// The probability is already cut to three decimals, so a true 0.0499 reads as 0.049 and
		// the loop keeps going when alpha is 0.05.
		while( wahrscheinlichkeitLinksUnendlich(mu,sigma,fl.getPenX()) < alpha ) 
			{
			fl.drawLineUnscaled( loop,
								 (int) fl.getUnscaledCoordinates(0,0).getY(),
								 loop,
								 (int) fl.getUnscaledCoordinates(0, nv(mu,sigma,fl.getPenX())).getY()
							    );						
			loop = loop+ 1;
			}//Flaeche orange einfaerben
	
		//Flaeche zwischen Graph und Abzissenachse schraffieren, bis der Abzissenwert k erreicht 
		
		fl.setPenTo(mu-3*sigma,nv(mu,sigma,mu-3*sigma)); //Startkoordinate einstellen
		// The darker orange hatching is drawn after the light alpha shading, so it lies on top
		// where the two overlap.
		fl.setColor( new Color(255,120,0)); // Orange einstellen
		int i=0;
		// This hatches every 5 unscaled units from mu-3*sigma until the pen passes k. If k is at
		// or left of the left edge, only the closing line at k is drawn.
		while(fl.getPenX() < k)
				{
				fl.drawLine( fl.getPenX(), 0, fl.getPenX(), nv(mu,sigma,fl.getPenX())  ); //Linie zwischen zugehoerigen Abzissen- und Graphenpunkt
				fl.setPenToUnscaled(fl.getPenXUnscaled()+5, fl.getPenYUnscaled() ); //5 Schritte weiterspringen
				i=i+1;
				}	
		
		// The 5-unit steps usually stop short of k, so this line closes the hatched area exactly
		// at k.
		fl.drawLine( k, 0, k, nv(mu,sigma,k)  ); //Linie zwischen der Stelle k und dem zugehoerigen Funktionswert der Normalverteilung   			
			
		fl.setColor(color); //urspruengliche Zeichenfarbe restaurieren
		
		//Wahrscheinlichkeit beschriften
		fl.setFont( new java.awt.Font("Courier", java.awt.Font.BOLD, 12) ); //nicht proportionale Schrift einstellen
		
		// The label goes at a fixed place, mu-1.2*sigma and 80% of the peak height, whatever k is.
		// It shows P(H<=k), cut to three decimals.
		fl.drawString( wahrscheinlichkeitLinksUnendlich(mu,sigma,k)+"",mu-1.2*sigma ,0.8/(sigma*Math.sqrt(2*Math.PI)));
		// Pointer from the middle of the hatched stretch, at a third of the curve height there, to
		// just below the label.
		fl.drawLine( (k+mu-3*sigma)/2.0, nv(mu,sigma,(k+mu-3*sigma)/2.0)/3.0 , mu-sigma*1.3, 0.75/(sigma*Math.sqrt(2*Math.PI)));
		
		fl.setFont(font); //Schriftfont restaurieren
		
	
		
		
		
			
		//jetzt noch Achsen und Markierungen drueber zeichnen
		
		//Achsen zeichnen
		fl.drawCoordinates();
		
		//Erwartungwert einzeichnen		
			//Linie fuer Erwartungswert einzeichnen
			fl.setPenTo(mu,0);
			// Axes and the mu, mu±sigma markers are drawn a second time so they stay visible over
			// the shading. The k marker is added only in the test views.
			fl.setColor(Color.blue);
			
			fl.stepLineToUnscaled(0,5);
			fl.stepLineToUnscaled(0,-10);
			fl.stepPenToUnscaled(-10,0);		
			fl.drawString(" \u03bc",fl.getPenX(),fl.getPenY());
		
			//Wert des Erwartungswertes bei derLinie einzeichnen
			fl.stepPenToUnscaled(0,25);
			fl.drawString(" "+(int)(100*(mu))/100.0, fl.getPenX(), fl.getPenY()); 
			
			//Linie fuer Erwartungswert+1 Standardabweichung einzeichnen
			fl.setPenTo(mu+sigma,0);
			
			fl.stepLineToUnscaled(0,5);
			fl.stepLineToUnscaled(0,-10);
			fl.stepPenToUnscaled(-10,0);		
			fl.drawString(" \u03bc+\u03c3",fl.getPenX(),fl.getPenY());
		
			//Wert des Erwartungswert+1 Standardabweichung bei derLinie einzeichnen
			fl.stepPenToUnscaled(0,25);
			fl.drawString(" "+(int)(100*( (mu+sigma) ))/100.0, fl.getPenX(), fl.getPenY()); 
			
			//Linie fuer Erwartungswert-1 Standardabweichung
			fl.setPenTo(mu-sigma,0);
			
			fl.stepLineToUnscaled(0,5);
			fl.stepLineToUnscaled(0,-10);
			fl.stepPenToUnscaled(-10,0);		
			fl.drawString(" \u03bc-\u03c3",fl.getPenX(),fl.getPenY());
		
			//Wert des Erwartungswert-1 Standardabweichung bei derLinie einzeichnen
			fl.stepPenToUnscaled(0,25);
			fl.drawString(" "+(int)(100*( (mu-sigma) ))/100.0, fl.getPenX(), fl.getPenY()); 
			
						
			//Linie fuer k einzeichnen
			fl.setPenTo(k,0);
			
			fl.stepLineToUnscaled(0,5);
			fl.stepLineToUnscaled(0,-10);
			fl.stepPenToUnscaled(-10,0);		
			fl.drawString(" k",fl.getPenX(),fl.getPenY());
		
			//Wert von k bei derLinie einzeichnen
			fl.stepPenToUnscaled(0,25);
			// k is printed as entered, without the two-decimal cut used for mu and sigma.
			fl.drawString(" "+k, fl.getPenX(), fl.getPenY()); 
			
			fl.setColor(color);
		
		
		} //linksstrich
		
		
		
		if (event.getSource() == groesser) 
		{	
			// As in the left test, this redraw must come first so the fields are reread.
			actionPerformed( new ActionEvent(zeichnen,5,"zeichnen"));

			fl.setPenTo(mu+3*sigma,nv(mu,sigma,mu+3*sigma));

			Color color = fl.getColor(); //Farbe der Zeichenflaeche bei derAufrufstelle zwischenspeichern
			Font font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12); //Standardschrift zum spaeteren Zuruecksetzen


			//Flaeche orange einfaerben bis x so klein ist, dass Wahrscheinlichkeit>Alpha		
			fl.setColor( new Color(255,200,150)); 
			int loop = fl.getPenXUnscaled(); 

			// This is the mirror of the left test. Shading grows from mu+3*sigma leftward while
			// P(H>=x) is below alpha.
			while( wahrscheinlichkeitRechtsUnendlich(mu,sigma,fl.getPenX()) < alpha ) 
				{
				fl.drawLineUnscaled( loop,(int) fl.getUnscaledCoordinates(0,0).getY(),
									 loop,(int) fl.getUnscaledCoordinates(0, nv(mu,sigma,fl.getPenX())).getY()
							    	);						
				// Columns move leftward here, so the counter decreases.
				loop = loop-1;
				}//Flaeche orange einfaerben

			//Flaeche zwischen Graph und Abzissenachse schraffieren, bis der Abzissenwert k erreicht 

			fl.setPenTo(mu+3*sigma,nv(mu,sigma,mu+3*sigma)); //Startkoordinate einstellen
			fl.setColor( new Color(255,120,0)); // Orange einstellen
			int i=0;

			// Hatching runs from the right edge leftward until the pen passes k. If k is at or
			// right of mu+3*sigma, only the line at k is drawn.
			while(fl.getPenX() > k)
					{
					fl.drawLine( fl.getPenX(), 0, fl.getPenX(), nv(mu,sigma,fl.getPenX())  ); //Linie zwischen zugehoerigen Abzissen- und Graphenpunkt
					fl.setPenToUnscaled(fl.getPenXUnscaled()-5, fl.getPenYUnscaled() ); //5 Schritte weiterspringen
					i=i+1;		
					}	
		
			
			fl.drawLine( k, 0, k, nv(mu,sigma,k)  ); //Linie zwischen der Stelle k und dem zugehoerigen Funktionswert der Normalverteilung   			

			fl.setColor(color); //urspruengliche Zeichenfarbe restaurieren

			//Wahrscheinlichkeit beschriften
			fl.setFont( new java.awt.Font("Courier", java.awt.Font.BOLD, 12) ); //nicht proportionale Schrift einstellen

			// The label sits at mu+1.0*sigma and shows P(H>=k).
			fl.drawString( wahrscheinlichkeitRechtsUnendlich(mu,sigma,k)+"",mu+1.0*sigma ,0.8/(sigma*Math.sqrt(2*Math.PI)));
			fl.drawLine( (k+mu+3*sigma)/2.0, nv(mu,sigma,(k+mu+3*sigma)/2.0)/3.0 , mu+sigma*1.1, 0.75/(sigma*Math.sqrt(2*Math.PI)));

			fl.setFont(font); //Schriftfont restaurieren





			//jetzt noch Achsen und Markierungen drueber zeichnen

			//Achsen zeichnen
			fl.drawCoordinates();

			//Erwartungwert einzeichnen		
				//Linie fuer Erwartungswert einzeichnen
				fl.setPenTo(mu,0);
				fl.setColor(Color.blue);

				fl.stepLineToUnscaled(0,5);
				fl.stepLineToUnscaled(0,-10);
				fl.stepPenToUnscaled(-10,0);		
				fl.drawString(" \u03bc",fl.getPenX(),fl.getPenY());

				//Wert des Erwartungswertes bei derLinie einzeichnen
				fl.stepPenToUnscaled(0,25);
				fl.drawString(" "+(int)(100*(mu))/100.0, fl.getPenX(), fl.getPenY()); 

				//Linie fuer Erwartungswert+1 Standardabweichung einzeichnen
				fl.setPenTo(mu+sigma,0);

				fl.stepLineToUnscaled(0,5);
				fl.stepLineToUnscaled(0,-10);
				fl.stepPenToUnscaled(-10,0);		
				fl.drawString(" \u03bc+\u03c3",fl.getPenX(),fl.getPenY());

				//Wert des Erwartungswert+1 Standardabweichung bei derLinie einzeichnen
				fl.stepPenToUnscaled(0,25);
				fl.drawString(" "+(int)(100*( (mu+sigma) ))/100.0, fl.getPenX(), fl.getPenY()); 

				//Linie fuer Erwartungswert-1 Standardabweichung
				fl.setPenTo(mu-sigma,0);

				fl.stepLineToUnscaled(0,5);
				fl.stepLineToUnscaled(0,-10);
				fl.stepPenToUnscaled(-10,0);		
				fl.drawString(" \u03bc-\u03c3",fl.getPenX(),fl.getPenY());

				//Wert des Erwartungswert-1 Standardabweichung bei derLinie einzeichnen
				fl.stepPenToUnscaled(0,25);
				fl.drawString(" "+(int)(100*( (mu-sigma) ))/100.0, fl.getPenX(), fl.getPenY()); 



				//Linie fuer k einzeichnen
				fl.setPenTo(k,0);

				fl.stepLineToUnscaled(0,5);
				fl.stepLineToUnscaled(0,-10);
				fl.stepPenToUnscaled(-10,0);		
				fl.drawString(" k",fl.getPenX(),fl.getPenY());

				//Wert von k bei derLinie einzeichnen
				fl.stepPenToUnscaled(0,25);
				fl.drawString(" "+k, fl.getPenX(), fl.getPenY()); 

				fl.setColor(color);
				

		} //rechtsstrich	
				
		if (event.getSource() == zwischen) 
		{	
			actionPerformed( new ActionEvent(zeichnen,5,"zeichnen") );

			//Stift am linken Rand ansetzen
			fl.setPenTo(mu-3*sigma,nv(mu,sigma,mu-3*sigma));

			Color color = fl.getColor(); //Farbe der Zeichenflaeche bei derAufrufstelle zwischenspeichern
			Font font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12); //Standardschrift zum spaeteren Zuruecksetzen

			//Flaeche linksorange einfaerben bis x so groß ist, dass Wahrscheinlichkeit>Alpha/2		
			fl.setColor( new Color(255,200,150)); 
			int loop = fl.getPenXUnscaled(); 

			// Two-sided test: each tail gets alpha/2, e.g. 0.025 for alpha 0.05, using the left
			// and right tail sums.
			while( wahrscheinlichkeitLinksUnendlich(mu,sigma,fl.getPenX()) < alpha/2 ) 
				{
				fl.drawLineUnscaled( 
									 loop, (int) fl.getUnscaledCoordinates(0,0).getY(),
								 	 loop, (int) fl.getUnscaledCoordinates(0, nv(mu,sigma,fl.getPenX())).getY()

							    	);						
					loop = loop+1;
				}//Flaeche linksorange einfaerben

			//Stift am rechten Rand ansetzen
			fl.setPenTo(mu+3*sigma,nv(mu,sigma,mu+3*sigma)); 

			//Flaeche rechtsorange einfaerben bis x so klein ist, dass Wahrscheinlichkeit>Alpha/2		
			loop = fl.getPenXUnscaled(); 

			while( wahrscheinlichkeitRechtsUnendlich(mu,sigma,fl.getPenX()) < alpha/2 ) 
				{			
				fl.drawLineUnscaled( 
									 loop, (int) fl.getUnscaledCoordinates(0,0).getY(),
								 	 loop, (int) fl.getUnscaledCoordinates(0, nv(mu,sigma,fl.getPenX())).getY()
							    	);						
					loop = loop-1;
				}//Flaeche rechtsorange einfaerben

			//Flaeche zwischen Graph und Abzissenachse links oder rechts von k schraffieren
			
			fl.setColor( new Color(255,120,0)); // Orange einstellen

			//Wenn k links vom Mittelwert liegt oder gleich ihm ist:
			if(k<=mu)
				{
				fl.setPenTo(mu-3*sigma,nv(mu,sigma,mu-3*sigma)); //Startkoordinate einstellen
				int i=0;
				
				while(fl.getPenX() < k) 
						{
						fl.drawLine( fl.getPenX(), 0, fl.getPenX(), nv(mu,sigma,fl.getPenX())  ); //Linie zwischen zugehoerigen Abzissen- und Graphenpunkt
						fl.setPenToUnscaled(fl.getPenXUnscaled()+5, fl.getPenYUnscaled() ); //5 Schritte weiterspringen
						i=i+1;
						}	

				
				fl.drawLine( k, 0, k, nv(mu,sigma,k)  ); //Linie zwischen der Stelle k und dem zugehoerigen Funktionswert der Normalverteilung   			

				fl.setColor(color); //urspruengliche Zeichenfarbe restaurieren

				//Wahrscheinlichkeit beschriften
				fl.setFont( new java.awt.Font("Courier", java.awt.Font.BOLD, 12) ); //nicht proportionale Schrift einstellen

				fl.drawString( wahrscheinlichkeitLinksUnendlich(mu,sigma,k)+"",mu-1.2*sigma ,0.8/(sigma*Math.sqrt(2*Math.PI)));
				fl.drawLine( (k+mu-3*sigma)/2.0, nv(mu,sigma,(k+mu-3*sigma)/2.0)/3.0 , mu-sigma*1.3, 0.75/(sigma*Math.sqrt(2*Math.PI)));
				}

		//Wenn k rechts vom Mittelwert liegt:
				else
				{
				fl.setPenTo(mu+3*sigma,nv(mu,sigma,mu+3*sigma)); //Startkoordinate rechts einstellen
				int i=0;
				
				while(fl.getPenX() > k)
						{
						fl.drawLine( fl.getPenX(), 0, fl.getPenX(), nv(mu,sigma,fl.getPenX())  ); //Linie zwischen zugehoerigen Abzissen- und Graphenpunkt
						fl.setPenToUnscaled(fl.getPenXUnscaled()-5, fl.getPenYUnscaled() ); //5 Schritte weiterspringen
						i=i+1;		
						}
					
				
				fl.drawLine( k, 0, k, nv(mu,sigma,k)  ); //Linie zwischen der Stelle k und dem zugehoerigen Funktionswert der Normalverteilung   			

				fl.setColor(color); //urspruengliche Zeichenfarbe restaurieren

				//Wahrscheinlichkeit beschriften
				fl.setFont( new java.awt.Font("Courier", java.awt.Font.BOLD, 12) ); //nicht proportionale Schrift einstellen

				fl.drawString( wahrscheinlichkeitRechtsUnendlich(mu,sigma,k)+"",mu+1.0*sigma ,0.8/(sigma*Math.sqrt(2*Math.PI)));
				fl.drawLine( (k+mu+3*sigma)/2.0, nv(mu,sigma,(k+mu+3*sigma)/2.0)/3.0 , mu+sigma*1.1, 0.75/(sigma*Math.sqrt(2*Math.PI)));
				}

			
			// Resets the font for both branches to the fixed Dialog plain 12.
			fl.setFont(font); //Schriftfont restaurieren





			//jetzt noch Achsen und Markierungen drueber zeichnen

			//Achsen zeichnen
			fl.drawCoordinates();

			//Erwartungwert einzeichnen		
				//Linie fuer Erwartungswert einzeichnen
				fl.setPenTo(mu,0);
				fl.setColor(Color.blue);

				fl.stepLineToUnscaled(0,5);
				fl.stepLineToUnscaled(0,-10);
				fl.stepPenToUnscaled(-10,0);		
				fl.drawString(" \u03bc",fl.getPenX(),fl.getPenY());

				//Wert des Erwartungswertes bei derLinie einzeichnen
				fl.stepPenToUnscaled(0,25);
				fl.drawString(" "+(int)(100*(mu))/100.0, fl.getPenX(), fl.getPenY()); 

				//Linie fuer Erwartungswert+1 Standardabweichung einzeichnen
				fl.setPenTo(mu+sigma,0);

				fl.stepLineToUnscaled(0,5);
				fl.stepLineToUnscaled(0,-10);
				fl.stepPenToUnscaled(-10,0);		
				fl.drawString(" \u03bc+\u03c3",fl.getPenX(),fl.getPenY());

				//Wert des Erwartungswert+1 Standardabweichung bei derLinie einzeichnen
				fl.stepPenToUnscaled(0,25);
				fl.drawString(" "+(int)(100*( (mu+sigma) ))/100.0, fl.getPenX(), fl.getPenY()); 

				//Linie fuer Erwartungswert-1 Standardabweichung
				fl.setPenTo(mu-sigma,0);

				fl.stepLineToUnscaled(0,5);
				fl.stepLineToUnscaled(0,-10);
				fl.stepPenToUnscaled(-10,0);		
				fl.drawString(" \u03bc-\u03c3",fl.getPenX(),fl.getPenY());

				//Wert des Erwartungswert-1 Standardabweichung bei derLinie einzeichnen
				fl.stepPenToUnscaled(0,25);
				fl.drawString(" "+(int)(100*( (mu-sigma) ))/100.0, fl.getPenX(), fl.getPenY()); 


				//Linie fuer k einzeichnen
				fl.setPenTo(k,0);

				fl.stepLineToUnscaled(0,5);
				fl.stepLineToUnscaled(0,-10);
				fl.stepPenToUnscaled(-10,0);		
				fl.drawString(" k",fl.getPenX(),fl.getPenY());

				//Wert von k bei derLinie einzeichnen
				fl.stepPenToUnscaled(0,25);
				fl.drawString(" "+k, fl.getPenX(), fl.getPenY()); 

				fl.setColor(color);
			

		} //zweiseitigerStrich

	//Hilfe-Menuepunkt gewaehlt
	if(event.getSource() == hilfe)
		 {
			//Dialogfenster beschriften mit Text aus Attribut
			hilfeDialog = new HelpDialog(this,"Wie funktioniert das?",true,hilfeText);
		 }
		
	// Ends the whole process, not just this window.
	if(event.getSource() == ende) System.exit(0); //Knopf Ende gedrueckt, also tschuss...
	
	} // ActionPerformed
	
	/*****************************************
	* Methode mouseMoved () tut nichts
	*******************************************/
	 
	@Override
	public void mouseMoved(MouseEvent evt)
	{
		
	}
	
	
	/*****************************************
	* Methode mouseDragged () zeichnet nach
	*******************************************/
	 
	@Override
	public void mouseDragged(MouseEvent evt) 
	{     	
	  // Draws from the current pen position to the pointer, using the event's pixel coordinates as
	  // unscaled values.
	  fl.drawLineToUnscaled(evt.getX(),evt.getY());
	}

	/*************************************************************************************************
	* Mainmethode main dient dem Programmaufrufen.
	*************************************************************************************************/
	public static void main(String[] args)
	{
	  NormalverteilungTesten testen = new NormalverteilungTesten();
	  testen.setSize(650,650);
	  testen.setTitle("Normalverteilung_Testen");
	  testen.setVisible(true);
	  // Closing the window exits the program.
	  testen.addWindowListener(
	     new WindowAdapter()
	     {
	     	@Override
	     	public void windowClosing(WindowEvent e)
	    	{
	  	     System.exit(0);
	      	}
	     }
		);
	}

} //NormalverteilungTesten
