// Stand-in for the game's Screen. Widgets are not drawn; drawString and drawCenteredString go to
// the Font, which records them.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Screen {
	public Minecraft f_96541_;
	public int f_96543_, f_96544_;
	public Font f_96547_;
	public final List<GuiEventListener> children = new ArrayList<>();

	protected Screen(Component title) {
	}

	public void init(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		children.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_7861_() {
	}

	public void m_96624_() {
	}

	/**
	 * Nothing is drawn here, unlike the game, which renders each added widget.
	 */
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
	}

	/**
	 * A click goes to the first child that takes it, but no focused or dragging child is kept,
	 * unlike the game.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for(GuiEventListener listener : children) if(listener.m_6375_(mouseX, mouseY, button)) return true;
		return false;
	}

	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		return false;
	}

	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		return false;
	}

	protected void m_142416_(GuiEventListener widget) {
		children.add(widget);
	}

	public void m_7333_(PoseStack poseStack) {
	}

	public static void m_93208_(PoseStack poseStack, Font font, String text, int x, int y, int colour) {
		font.m_92750_(poseStack, text, x - font.m_92895_(text) / 2, y, colour);
	}

	public static void m_93236_(PoseStack poseStack, Font font, String text, int x, int y, int colour) {
		font.m_92750_(poseStack, text, x, y, colour);
	}
}
