/*
 * Boots the eParitta MIDlet in MicroEmulator's headless runner before each test, then drives it by
 * calling its commandAction directly and checks which screen the shared Display holds. waitFor
 * polls, so screen changes need not be instant.
 */
package com.obtatia;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class eParittaTest {
	/**
	 * Replaced with the MIDlet started by start before each test.
	 */
	eParitta midlet;

	@Before
	public void start() {
		Headless.main(new String[] { "--appclassloader", "system",
				"com.obtatia.eParitta" });
		midlet = (eParitta) MIDletBridge.getCurrentMIDlet();
	}

	void waitFor(Displayable d) throws InterruptedException {
		// Polls up to 50 times at 100 ms, about five seconds, before the assertion fails;
		// assertSame compares identity.
		for (int i = 0; i < 50 && midlet.display.getCurrent() != d; i++)
			Thread.sleep(100);
		assertSame(d, midlet.display.getCurrent());
	}

	@Test
	public void startShowsListWithTicker() throws Exception {
		waitFor(midlet.list);
		assertEquals("Silahkan Pilih Obtatia:", midlet.list.getTitle());
		assertEquals(14, midlet.list.size());
		assertEquals("1. Namakara-Gatha", midlet.list.getString(0));
		assertEquals("14.Ettavata", midlet.list.getString(13));
		assertEquals("Sabbe Satta Bhavantu Sukhitatta",
				midlet.list.getTicker().getString());
	}

	@Test
	public void chooseShowsChantPageThenBackShowsList() throws Exception {
		// The fifth entry, index 4, is expected to open imgForm[5].
		midlet.list.setSelectedIndex(4, true);
		midlet.commandAction(List.SELECT_COMMAND, midlet.list);
		waitFor(midlet.imgForm[5]);
		assertNotNull(((ImageItem) midlet.imgForm[5].get(0)).getImage());
		midlet.commandAction(midlet.backCmd, midlet.imgForm[5]);
		waitFor(midlet.list);
	}

	@Test
	public void exitEndsMidlet() {
		midlet.commandAction(midlet.exitCmd, midlet.list);
		// A null context means the bridge no longer tracks the MIDlet after exit.
		assertNull(MIDletBridge.getMIDletContext(midlet));
	}
}
