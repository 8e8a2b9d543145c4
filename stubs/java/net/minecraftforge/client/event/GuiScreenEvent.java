// Stand-in for Forge's screen events: after a screen's init, and after its render.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
	private final Screen gui;

	public GuiScreenEvent(Screen gui) {
		this.gui = gui;
	}

	public Screen getGui() {
		return gui;
	}

	public static class InitGuiEvent extends GuiScreenEvent {
		private final List<GuiEventListener> widgets;

		public InitGuiEvent(Screen gui, List<GuiEventListener> widgets) {
			super(gui);
			this.widgets = widgets;
		}

		public List<GuiEventListener> getWidgetList() {
			return widgets;
		}

		public void addWidget(GuiEventListener widget) {
			widgets.add(widget);
		}
	}

	public static class DrawScreenEvent extends GuiScreenEvent {
		private final PoseStack poseStack;

		public DrawScreenEvent(Screen gui, PoseStack poseStack) {
			super(gui);
			this.poseStack = poseStack;
		}

		public PoseStack getMatrixStack() {
			return poseStack;
		}

		public static class Post extends DrawScreenEvent {
			public Post(Screen gui, PoseStack poseStack) {
				super(gui, poseStack);
			}
		}
	}
}
