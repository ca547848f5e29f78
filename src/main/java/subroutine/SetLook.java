/*
 * Switches Swing to the Metal look and feel and sets 12-point plain monospaced fonts for common
 * components.
 */
package subroutine;

import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class SetLook {

	private static final String metal = "javax.swing.plaf.metal.MetalLookAndFeel";	//SwingのJava標準

	public void setLook() {
		
		String lookAndFeel;
		lookAndFeel = metal;

		// Each failure is swallowed, leaving the current look and feel, and the font settings
		// below still apply.
		try {
			UIManager.setLookAndFeel(lookAndFeel);
		} catch (ClassNotFoundException e) {
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		} catch (UnsupportedLookAndFeelException e) {
		}

		// Only components created after these puts pick up the fonts.
		UIManager.put("TextField.font",
				new Font("Monospaced", Font.PLAIN, 12));
		UIManager.put("Label.font",
				new Font("Monospaced", Font.PLAIN, 12));
		UIManager.put("Table.font",
				new Font("Monospaced", Font.PLAIN, 12));
		UIManager.put("Button.font",
				new Font("Monospaced", Font.PLAIN, 12));
		UIManager.put("ComboBox.font",
				new Font("Monospaced", Font.PLAIN, 12));
	
	}

}
