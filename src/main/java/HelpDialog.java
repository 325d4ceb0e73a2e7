import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/******************************************************************************************
* HelpDialog.java zeigt einen Hilfetext in einem Dialogfenster, das mit 'OK' geschlossen wird.
******************************************************************************************/

public class HelpDialog extends JDialog implements ActionListener
{
//Attribute	*****************************************************************************
private JTextArea textArea; //nicht editierbarer Hilfetext
private JButton ok; //Knopf zum Schliessen

	/**************************************************************************************
	* Konstruktor HelpDialog (owner, title, modal, text) baut das Dialogfenster auf,
	*         platziert es ueber dem Hauptfenster und zeigt es an.
	**************************************************************************************/
	public HelpDialog(Frame owner, String title, boolean modal, String text)
	{
		super(owner, title, modal);

		textArea = new JTextArea(text);
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);

		ok = new JButton("OK");
		ok.addActionListener(this);
		JPanel buttonPanel = new JPanel();
		buttonPanel.add(ok);

		getContentPane().add(textArea, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		setSize(450,250);
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	/**** Methode actionPerformed (ActionEvent event) schliesst den Dialog bei 'OK' ****/
	@Override
	public void actionPerformed(ActionEvent event)
	{
		dispose();
	}

} //HelpDialog
