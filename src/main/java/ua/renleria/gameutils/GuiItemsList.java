package ua.renleria.gameutils;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Lists every registered item in ascending raw id order, in columns that scroll sideways by
 * dragging or with the mouse wheel.
 */
public class GuiItemsList extends  Screen {
	public Screen Prev_Screen;
	public int RenderOffsetX;
	// The part of a drag below one pixel, carried to the next drag event.
	private double DragRest;
	public List<Item> Items = Lists.newArrayList();
	
	public GuiItemsList(Screen Prev_Screen) {
		super(NarratorChatListener.f_93310_);
		this.Prev_Screen=Prev_Screen;
		Minecraft.m_91087_().m_91300_().m_94922_(SystemToast.m_94847_(Minecraft.m_91087_(), SystemToast.SystemToastIds.TUTORIAL_HINT, new TextComponent(I18n.m_118938_("GameUtils.DragWindowHintTitle")),new TextComponent(I18n.m_118938_("GameUtils.DragWindowHint"))));
		// The registry values are copied into this list so they can be sorted once here, not on
		// every frame.
		Items.addAll(ForgeRegistries.ITEMS.getValues());
		Items.sort(new Comparator<Item>() {
			@Override
			public int compare(Item o1, Item o2) {
				int FIRST_ID = Item.m_41393_(o1);//Get RAW IDS of Items
				int SECOND_ID = Item.m_41393_(o2);
				// Same result as Integer.compare, and List.sort is stable, so items with equal ids
				// keep their registry order.
				if(FIRST_ID==SECOND_ID)return 0;
				if(FIRST_ID<SECOND_ID)return -1;
				return 1;
			}
		});
	}
	@Override
	public void m_7856_() {
		// A 200-wide Done button, centred 24 pixels above the bottom edge, goes back to
		// Prev_Screen.
		this.m_142416_(new Button(this.f_96543_ / 2 - 100, this.f_96544_ - 24, 200, 20, new TextComponent(I18n.m_118938_("GameUtils.Done")),new Button.OnPress() {
			@Override
			public void m_93750_(Button p_93751_) {
				f_96541_.m_91152_(Prev_Screen);
			}
		}));
	}
	@Override
	public boolean m_7979_(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
		DragRest+=pDragX;
		RenderOffsetX+=(int)DragRest;
		DragRest-=(int)DragRest;
		return super.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
	}
	@Override
	public boolean m_6050_(double pMouseX, double pMouseY, double pDelta) {
		// One wheel notch moves 16 pixels, the height of one row.
		RenderOffsetX+=pDelta*16D;
		return super.m_6050_(pMouseX, pMouseY, pDelta);
	}
	@Override
	public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
		// The offset never goes positive. The loop below pulls an offset that is too negative back
		// one pixel at a time; with height 480 and 1000 items it stops at -1679.
		if(RenderOffsetX>0)RenderOffsetX=0;
		while(((RenderOffsetX/16)*f_96544_/50)<-Items.size())RenderOffsetX++;
		this.m_7333_(pPoseStack);//Draw Background
		int CurrentRenderX = 0;
		int CurrentRenderY = 0;
		for(Item item : Items) {
			if(((CurrentRenderX+RenderOffsetX)<f_96543_)&&((CurrentRenderX+RenderOffsetX)+50>0)) {//Do not render Items and Text outside screen
				f_96541_.m_91291_().m_115123_(item.m_7968_(), CurrentRenderX+RenderOffsetX, CurrentRenderY);
				m_93236_(pPoseStack, f_96547_, Integer.toString(Item.m_41393_(item)), CurrentRenderX+16+RenderOffsetX, CurrentRenderY+5, -1);
			}
			CurrentRenderY+=16;//Next Element
			// A column ends when the next row would come within 32 pixels of the bottom, which
			// keeps rows clear of the Done button.
			if(CurrentRenderY+32>f_96544_) {
				CurrentRenderY=0;
				CurrentRenderX+=50;//Next Col
			}
		}
		// Called last so the Done button is drawn over the item columns.
		super.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
	}
}
