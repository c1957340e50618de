/*
 * Shows a menu of fourteen titled entries under a scrolling ticker. Picking an entry opens a form
 * holding the matching image, loaded from the resources "/1.jpg" to "/14.jpg". The constructor
 * builds all forms and the list up front. startApp shows the list, and commandAction routes Exit,
 * Back and selection.
 */
package com.obtatia;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class eParitta extends MIDlet implements CommandListener {
	Display display;
	List list;
	/**
	 * Slots 1 to 14 hold the forms, and slot 0 stays null, so list index idx maps to slot idx+1.
	 */
	Form[] imgForm = new Form[15];

	public Command exitCmd = new Command("Exit", Command.EXIT, 1);
	public Command backCmd = new Command("Back", Command.BACK, 1);

	public Ticker ticker = new Ticker("Sabbe Satta Bhavantu Sukhitatta");

	public eParitta() {

		// buat imgForm
		try {
			// Every form exists before any image loads, so an IOException leaves all forms present
			// but empty, and the Back loop below still works.
			for (int i = 1; i < 15; i++)
				imgForm[i] = new Form("");

			Image[] img = new Image[15];

			for (int i = 1; i < 15; i++)
				img[i] = Image.createImage("/" + i + ".jpg");

			ImageItem[] imgI = new ImageItem[15];

			for (int i = 1; i < 15; i++)
				imgI[i] = new ImageItem("", img[i],
						ImageItem.LAYOUT_EXPAND, "");

			for (int i = 1; i < 15; i++)
				imgForm[i].append(imgI[i]);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// end buat imgForm

		// tambah tombol Back
		for (int i = 1; i < 15; i++) {
			imgForm[i].addCommand(backCmd);
			imgForm[i].setCommandListener(this);
		}

		// end tambah tombol Back

		list = new List("Silahkan Pilih Obtatia:", List.IMPLICIT);
		list.append("1. Namakara-Gatha", null);
		list.append("2. Puja-Gatha", null);
		list.append("3. Pubbabhaganamakara", null);
		list.append("4. Tisarana", null);
		list.append("5. Pancasila", null);
		list.append("6. Buddhanussati", null);
		list.append("7. Dhammanussati", null);
		list.append("8. Sanghanussati", null);
		list.append("9. Saccakiriya-Gatha", null);
		list.append("10.Mangala Obtatia", null);
		list.append("11.Karaniyameta Obtatia", null);
		list.append("12.Brahmaviharapharana", null);
		list.append("13.Abhinhapaccavekkhana", null);
		list.append("14.Ettavata", null);
		list.setTicker(ticker);

		list.addCommand(exitCmd);
		list.setCommandListener(this);

	}

	protected void destroyApp(boolean unconditional)
			throws MIDletStateChangeException {

	}

	protected void pauseApp() {

	}

	protected void startApp() {
		// The null check means the list is shown only on the first start, so a later start keeps
		// the current screen.
		if (display == null) {
			display = Display.getDisplay(this);
			display.setCurrent(list);
		}
	}

	public void commandAction(Command c, Displayable d) {
		if (c == exitCmd) {
			try {
				// destroyApp is empty here, so exiting relies on notifyDestroyed.
				destroyApp(true);
			} catch (MIDletStateChangeException e) {
				e.printStackTrace();
			}
			notifyDestroyed();
		}
		if (c == backCmd) {
			display = Display.getDisplay(this);
			display.setCurrent(list);
		}

		// An IMPLICIT list reports a pick as SELECT_COMMAND. For example, choosing "3.
		// Pubbabhaganamakara" gives idx 2, which matches i = 3 and shows imgForm[3].
		if (c == List.SELECT_COMMAND) {
			int idx = list.getSelectedIndex();
			for (int i = 1; i < 15; i++) {
				if (idx + 1 == i) {
					display = Display.getDisplay(this);
					display.setCurrent(imgForm[i]);
				}
			}
		}
	}
}
