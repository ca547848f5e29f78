/*
 * Tests BtnCellRenderer and SetLook through a JTable and UIManager without showing any window.
 */
package subroutine;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.UIManager;

import org.junit.Test;

public class SwingHelperTest {

	// 表の列に設定した描画クラスから升目の部品を得る
	private JButton cell(String lnkmode) {
		JTable wrktable = new JTable(1,2);
		wrktable.getColumnModel().getColumn(1).setCellRenderer(new BtnCellRenderer(lnkmode));
		// prepareRenderer returns the component the renderer built for cell (0,1), and the test
		// casts it to JButton to read its label and colour.
		return (JButton) wrktable.prepareRenderer(wrktable.getCellRenderer(0,1),0,1);
	}

	@Test
	public void btnCellRendererLabelsAndColours() {
		assertEquals("複写", cell("cpy").getText());
		assertEquals(Color.BLACK, cell("cpy").getForeground());
		assertEquals("削除", cell("del").getText());
		assertEquals(Color.RED, cell("del").getForeground());
		assertEquals("印刷", cell("prt").getText());
		assertEquals(Color.BLACK, cell("prt").getForeground());
		// An unknown mode gets an empty label in black; only "del" is drawn in red.
		assertEquals("", cell("xxx").getText());
		assertEquals(Color.BLACK, cell("xxx").getForeground());
	}

	@Test
	public void setLookSetsMetalAndMonospacedFonts() {
		// setLook changes the global UIManager state, and this test does not restore it.
		new SetLook().setLook();
		assertEquals("javax.swing.plaf.metal.MetalLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
		Font wrkfont = new Font("Monospaced", Font.PLAIN, 12);
		// Each of the five keys must hold a plain 12-point Monospaced font.
		for (String wrkkey : new String[] {"TextField.font","Label.font","Table.font","Button.font","ComboBox.font"}) {
			assertEquals(wrkkey, wrkfont, UIManager.getFont(wrkkey));
		}
	}
}
