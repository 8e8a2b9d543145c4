// Stand-in for the game's EditBox: a text field that takes focus when clicked. Setting its text
// moves the cursor to the end.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	public int cursor;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		cursor = value.length();
	}

	public String m_94155_() {
		return value;
	}

	/**
	 * A click inside never moves the cursor here, unlike the game, which places it at the click.
	 */
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		focused = isOver(mouseX, mouseY);
		return focused;
	}
}
