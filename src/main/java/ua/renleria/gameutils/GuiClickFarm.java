/*
 * Settings screen for the CLICK_FARM module. Three buttons flip its Enable, Click_Delay and
 * Auto_Eat flags, and two text fields edit the preselected item, as a numeric item id, and a
 * comma-separated list of item ids kept in No_Eat_This_Items. m_96624_ parses the fields into the
 * module: a bad id becomes null, and the list is filtered to digits and commas. m_7861_ saves the
 * config. m_6375_ opens GuiItemsList when the bottom-right ItemIds label is clicked, and m_6305_
 * draws icons for the chosen items while their field has focus.
 */
package ua.renleria.gameutils;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GuiClickFarm extends Screen{
	public Screen Prev_Screen;
	/**
	 * Created in m_7856_ and read in m_96624_ and m_6305_, so m_7856_ must run before either of
	 * those.
	 */
	public EditBox Preselect_Item_Field,No_Eat_This_Items_Field;
	
	public GuiClickFarm(Screen Prev_Screen) {
		super(NarratorChatListener.f_93310_);
		this.Prev_Screen = Prev_Screen;
	}

	@Override
	public void m_7856_() {
		//back
		m_142416_(new Button(f_96543_/2-100,f_96544_-24,200,20,new TextComponent(I18n.m_118938_("GameUtils.Done")),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				f_96541_.m_91152_(Prev_Screen);
			}
		}));
        //toggle module button
		m_142416_(new Button(f_96543_/2-75,20*2,150,20,new TextComponent(I18n.m_118938_("GameUtils.ClickFarm")+" - "+Main.MAIN_INSTANCE.CLICK_FARM.Enable),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.CLICK_FARM.Enable=!Main.MAIN_INSTANCE.CLICK_FARM.Enable;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.ClickFarm")+" - "+Main.MAIN_INSTANCE.CLICK_FARM.Enable));
			}
		}));
		//click delay
		m_142416_(new Button(f_96543_/2-75,20*3+4,150,20,new TextComponent(I18n.m_118938_("GameUtils.ClickFarm.Delay")+" - "+Main.MAIN_INSTANCE.CLICK_FARM.Click_Delay),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.CLICK_FARM.Click_Delay=!Main.MAIN_INSTANCE.CLICK_FARM.Click_Delay;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.ClickFarm.Delay")+" - "+Main.MAIN_INSTANCE.CLICK_FARM.Click_Delay));
			}
		}));
		//eat
		m_142416_(new Button(f_96543_/2-75,20*4+4+4,150,20,new TextComponent(I18n.m_118938_("GameUtils.ClickFarm.Eat")+" - "+Main.MAIN_INSTANCE.CLICK_FARM.Auto_Eat),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.CLICK_FARM.Auto_Eat=!Main.MAIN_INSTANCE.CLICK_FARM.Auto_Eat;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.ClickFarm.Eat")+" - "+Main.MAIN_INSTANCE.CLICK_FARM.Auto_Eat));
			}
		}));
		
		//text field
		this.Preselect_Item_Field = new EditBox(f_96547_,f_96543_/2-75, 112, 150, 20,new TextComponent(""));
		//text field
		this.No_Eat_This_Items_Field = new EditBox(f_96547_,f_96543_/2-75, 136, 150, 20,new TextComponent(""));
		
		// The item is shown as its numeric id, which m_96624_ turns back into an Item with
		// Item.m_41445_.
		if (Main.MAIN_INSTANCE.CLICK_FARM.Preselect_Item!=null)
			Preselect_Item_Field.m_94144_(Integer.toString(Item.m_41393_(Main.MAIN_INSTANCE.CLICK_FARM.Preselect_Item)));
		
		// A null list leaves the field empty. The next m_96624_ then stores "" instead of null.
		if (Main.MAIN_INSTANCE.CLICK_FARM.No_Eat_This_Items!=null)
			No_Eat_This_Items_Field.m_94144_(Main.MAIN_INSTANCE.CLICK_FARM.No_Eat_This_Items);
		
		m_142416_(Preselect_Item_Field);
		m_142416_(No_Eat_This_Items_Field);
	}
	
	@Override
	public void m_7861_() {
		Main.MAIN_INSTANCE.Save_Config();
	}
	
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int mouseButton) {
		
		//click id list
		if (mouseY>f_96544_-10&&mouseX>f_96543_-f_96547_.m_92895_(I18n.m_118938_("GameUtils.ClickFarm.ItemIds")))
			f_96541_.m_91152_(new GuiItemsList(this));
		
		// super is still called after opening the list, so the same click also goes to this
		// screen's widgets.
		return super.m_6375_(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void m_96624_() {
		
		//item id field
		try {
			// Any failure clears Preselect_Item to null instead of keeping the old item. For
			// example, empty text or "abc" makes parseInt throw.
			Main.MAIN_INSTANCE.CLICK_FARM.Preselect_Item=Item.m_41445_(Integer.parseInt(Preselect_Item_Field.m_94155_()));
		}catch(Throwable t) {
			Main.MAIN_INSTANCE.CLICK_FARM.Preselect_Item=null;
		}
		//get not eat field
		String s="";
		// Keeps only digits and commas, e.g. "12, a3,x" becomes "12,3,". The result is written
		// back to the field so the stored list matches what is shown; only a changed text is
		// written, which keeps the cursor where it is.
		for (char c: No_Eat_This_Items_Field.m_94155_().toCharArray())
			if (Character.isDigit(c)||c==',')
				s+=c;
		if (!s.equals(No_Eat_This_Items_Field.m_94155_())) No_Eat_This_Items_Field.m_94144_(s);
		
		// The stored list is the filtered text. It can still hold empty entries, as in "12,,3", or
		// a trailing comma.
		Main.MAIN_INSTANCE.CLICK_FARM.No_Eat_This_Items=No_Eat_This_Items_Field.m_94155_();
	}
	
	@Override
	public void m_6305_(PoseStack matricies, int mouseX, int mouseY, float partialTicks) {
		m_7333_(matricies);
		m_93208_(matricies, this.f_96547_, I18n.m_118938_("GameUtils.ClickFarm"), f_96543_/2, 20, -1);
		super.m_6305_(matricies, mouseX, mouseY, partialTicks);
		
		//item names
		m_93236_(matricies, f_96547_, ChatFormatting.GRAY+I18n.m_118938_("GameUtils.ClickFarm.ItemIds"), f_96543_-f_96547_.m_92895_(I18n.m_118938_("GameUtils.ClickFarm.ItemIds")), f_96544_-10, -1);
		
		//item
		if (Preselect_Item_Field.m_93696_()) {
			if (Main.MAIN_INSTANCE.CLICK_FARM.Preselect_Item!=null) {
				// The preview stack is made from the stored Item, not from the field text. It is
				// drawn as an icon at (2,2), with the name at x 22, to the right of the 16-pixel
				// icon.
				ItemStack itemStack=Main.MAIN_INSTANCE.CLICK_FARM.Preselect_Item.m_7968_();
				m_93236_(matricies, f_96547_, itemStack.m_41611_().getString(), 16+6, 2, -1);
				f_96541_.m_91291_().m_115123_(itemStack,2,2);
			} else
				m_93236_(matricies, f_96547_, I18n.m_118938_("GameUtils.ClickFarm.Item"), 2, 2, -1);
		}
		
		//not eat
		if (No_Eat_This_Items_Field.m_93696_()) {
			// split keeps empty entries in the middle but drops trailing ones. For example,
			// "12,,3," gives "12", "" and "3".
			List<String> No_Eat_This_Item_List=Arrays.asList(Main.MAIN_INSTANCE.CLICK_FARM.No_Eat_This_Items.split(","));
			m_93236_(matricies, f_96547_, I18n.m_118938_("GameUtils.ClickFarm.NoEatThisItems"), 2, 2, -1);
			
			// pos moves only for entries that parse, so icons sit 20 pixels apart with no gaps.
			// For example, "12,,3" draws icons at x 0 and 20, and the empty entry is skipped by
			// the catch.
			int pos=0;
			for (String s: No_Eat_This_Item_List) {
				try {
					f_96541_.m_91291_().m_115123_(Item.m_41445_(Integer.parseInt(s)).m_7968_(),pos,12);
					pos+=20;
				}catch(NumberFormatException e) {}
			}
		}
			
	}
}
