/*
 * Renders table cells as buttons whose label and text color are fixed for the whole column by a
 * mode code given to the constructor.
 */
package subroutine;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class BtnCellRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID= 1L;
	
	String btnname = "";
	int red=0,green=0,blue=0;
	
	 /**
	  * A mode matching none of the three codes keeps the empty label and black text.
	  */
	 public BtnCellRenderer(String mode) {
		if (mode.equals("cpy")) {
			btnname="複写";
			red=0;
			green=0;
			blue=0;
		}
		if (mode.equals("del")) {
			btnname="削除";
			red=255;
			green=0;
			blue=0;
		}
		if (mode.equals("prt")) {
			btnname="印刷";
			red=0;
			green=0;
			blue=0;
		}
	}
	public Component getTableCellRendererComponent
		(JTable table,Object value,boolean isSelected,
		 boolean hasFocus,int row,int column) {
		 // A new button is built on each call, and value, selection and focus are ignored.
		 JButton btn=new JButton();
		 btn.setText(btnname);
		 btn.setForeground(new Color(red,green,blue));
		 return btn;
	}
}
