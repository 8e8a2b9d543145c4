// Stand-in for the game's widget base: a labelled box that takes the clicks inside it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class AbstractWidget implements GuiEventListener {
	public final int x, y, width, height;
	private Component message;
	public boolean f_93624_ = true;
	protected boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void m_93666_(Component message) {
		this.message = message;
	}

	public Component m_6035_() {
		return message;
	}

	public boolean m_93696_() {
		return focused;
	}

	protected boolean isOver(double mouseX, double mouseY) {
		return f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	/**
	 * Any mouse button counts here, unlike the game, which takes only the left button and plays a
	 * click sound.
	 */
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if(!isOver(mouseX, mouseY)) return false;
		onClick();
		return true;
	}

	protected void onClick() {
	}
}
