/*
 * Points the user.dir property at a temporary folder so LogWrite writes under it, then restores
 * the original value after each test.
 */
package subroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogWriteTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Read when the test instance is built, before any test has changed the property.
	 */
	private final String userDir = System.getProperty("user.dir");

	@After
	public void restoreUserDir() {
		System.setProperty("user.dir", userDir);
	}

	@Test
	public void logWriteAppendsToTheMonthlyFile() throws Exception {
		File wrkdir = tmp.newFolder("work");
		File logdir = new File(wrkdir, "folderLOG");
		logdir.mkdir();
		System.setProperty("user.dir", wrkdir.getPath());

		assertTrue(new LogWrite().logWrite("開始"));
		assertTrue(new LogWrite().logWrite("終了"));

		File[] wrkfiles = logdir.listFiles();
		// Two calls give one file, so the second call appends to the same monthly file instead of
		// making a new one.
		assertEquals(1, wrkfiles.length);
		List<String> wrklines = Files.readAllLines(wrkfiles[0].toPath(), Charset.defaultCharset());
		assertEquals(2, wrklines.size());
		// Each line is a 14-digit timestamp, a full-width colon and the message.
		assertTrue(wrklines.get(0), wrklines.get(0).matches("\\d{14}：開始"));
		assertTrue(wrklines.get(1), wrklines.get(1).matches("\\d{14}：終了"));
		// The file name is the first six timestamp digits followed by "log.txt".
		assertEquals(wrklines.get(0).substring(0,6) + "log.txt", wrkfiles[0].getName());
	}

	@Test
	public void logWriteWithoutFolderLogReturnsFalse() throws Exception {
		File wrkdir = tmp.newFolder("work");
		System.setProperty("user.dir", wrkdir.getPath());

		assertFalse(new LogWrite().logWrite("開始"));
		// Without folderLOG the call returns false and creates nothing, not even the folder.
		assertEquals(0, wrkdir.list().length);
	}
}
