/*
 * Tests the names SetPdf.createPdf returns in a temporary folder. The era-with-day, label-only and
 * plain-name forms give fixed names and delete a file already at that name. The yyyymmdd, era
 * year-month and yyyymm forms add a "-n" suffix from 1 and keep existing files.
 */
package subroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SetPdfTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void fixedNamesAreMadeInANewFolder() {
		String wrkfold = new File(tmp.getRoot(), "pdf").getPath();
		SetPdf wrkpdf = new SetPdf();
		// Era letter "R" with 5, 4, 1 gives two-digit year, month and day with 年, 月 and 日, then
		// "-kinmu.pdf".
		assertEquals(wrkfold + "/R05年04月01日-kinmu.pdf", wrkpdf.createPdf(wrkfold,"kinmu","R",5,4,1));
		// The folder did not exist before this call, so createPdf creates it.
		assertTrue(new File(wrkfold).isDirectory());
		assertEquals(wrkfold + "/第1週-kinmu.pdf", wrkpdf.createPdf(wrkfold,"kinmu","第1週"));
		assertEquals(wrkfold + "/kinmu.pdf", wrkpdf.createPdf(wrkfold,"kinmu"));
	}

	@Test
	public void fixedNamesDeleteTheOlderFile() throws Exception {
		String wrkfold = tmp.getRoot().getPath();
		// The pre-made file sits at exactly the name the call returns.
		File wrkold = tmp.newFile("R05年04月01日-kinmu.pdf");
		assertEquals(wrkold.getPath(), new SetPdf().createPdf(wrkfold,"kinmu","R",5,4,1));
		assertFalse(wrkold.exists());
		wrkold = tmp.newFile("第1週-kinmu.pdf");
		new SetPdf().createPdf(wrkfold,"kinmu","第1週");
		assertFalse(wrkold.exists());
		wrkold = tmp.newFile("kinmu.pdf");
		new SetPdf().createPdf(wrkfold,"kinmu");
		assertFalse(wrkold.exists());
	}

	@Test
	public void numberedNamesStartAtOne() {
		String wrkfold = new File(tmp.getRoot(), "pdf").getPath();
		SetPdf wrkpdf = new SetPdf();
		// 2024, 4, 1 gives the plain date 20240401 followed by "-kinmu-1.pdf".
		assertEquals(wrkfold + "/20240401-kinmu-1.pdf", wrkpdf.createPdf(wrkfold,"kinmu",2024,4,1));
		assertTrue(new File(wrkfold).isDirectory());
		assertEquals(wrkfold + "/R05年04月-kinmu-1.pdf", wrkpdf.createPdf(wrkfold,"kinmu","R",5,4));
		assertEquals(wrkfold + "/202404-kinmu-1.pdf", wrkpdf.createPdf(wrkfold,"kinmu",2024,4));
	}

	@Test
	public void numberedNamesSkipAndKeepExistingFiles() throws Exception {
		String wrkfold = tmp.getRoot().getPath();
		File wrkold = tmp.newFile("20240401-kinmu-1.pdf");
		tmp.newFile("20240401-kinmu-2.pdf");
		tmp.newFile("R05年04月-kinmu-1.pdf");
		tmp.newFile("202404-kinmu-1.pdf");
		SetPdf wrkpdf = new SetPdf();
		// Suffixes 1 and 2 are taken, so 3 is returned, and the lower-numbered file is left in
		// place.
		assertEquals(wrkfold + "/20240401-kinmu-3.pdf", wrkpdf.createPdf(wrkfold,"kinmu",2024,4,1));
		assertTrue(wrkold.exists());
		assertEquals(wrkfold + "/R05年04月-kinmu-2.pdf", wrkpdf.createPdf(wrkfold,"kinmu","R",5,4));
		assertEquals(wrkfold + "/202404-kinmu-2.pdf", wrkpdf.createPdf(wrkfold,"kinmu",2024,4));
	}
}
