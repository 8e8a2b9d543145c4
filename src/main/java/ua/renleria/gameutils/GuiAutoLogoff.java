/*
 * Settings screen for the AUTO_LOG_OFF module of Main.MAIN_INSTANCE. m_7856_ adds a Done button
 * that returns to Prev_Screen, four buttons that each flip one boolean flag on the module and
 * relabel themselves, and two text fields preloaded from the module's Ignored and Quit_Msg
 * strings. m_96624_ copies the field text back into the module in lowercase, and m_7861_ writes
 * all of it out through Save_Config. m_6305_ draws the title and, while a field has focus, a
 * caption for that field at the top left.
 */
package ua.renleria.gameutils;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;

public class GuiAutoLogoff extends Screen{
	/**
	 * Screen that the Done button switches back to; it is stored as given.
	 */
	public Screen Prev_Screen;
	/**
	 * Both fields are created in m_7856_ and then read by m_96624_ and m_6305_, so those two rely
	 * on m_7856_ having run first.
	 */
	public EditBox Ignored_Field,Quit_Msg_Field;
	
	public GuiAutoLogoff(Screen Prev_Screen) {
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
		m_142416_(new Button(f_96543_/2-75,20*2,150,20,new TextComponent(I18n.m_118938_("GameUtils.AutoLogoff")+" - "+Main.MAIN_INSTANCE.AUTO_LOG_OFF.Enabled),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.AUTO_LOG_OFF.Enabled=!Main.MAIN_INSTANCE.AUTO_LOG_OFF.Enabled;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.AutoLogoff")+" - "+Main.MAIN_INSTANCE.AUTO_LOG_OFF.Enabled));
			}
		}));
		// The y positions grow by an extra 5 per row (40, 65, 90, 115), which keeps the 20-pixel
		// buttons 25 pixels apart.
		m_142416_(new Button(f_96543_/2-75,20*3+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.AutoLogoff.IronOrGood")+" - "+Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Armor_Iron),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Armor_Iron=!Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Armor_Iron;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.AutoLogoff.IronOrGood")+" - "+Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Armor_Iron));
			}
		}));
		m_142416_(new Button(f_96543_/2-75,20*4+5+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.AutoLogoff.OnlyIfNear")+" - "+Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Close),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Close=!Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Close;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.AutoLogoff.OnlyIfNear")+" - "+Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Close));
			}
		}));
		m_142416_(new Button(f_96543_/2-75,20*5+5+5+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.AutoLogoff.ExplodeProof")+" - "+Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Danger),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Danger=!Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Danger;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.AutoLogoff.ExplodeProof")+" - "+Main.MAIN_INSTANCE.AUTO_LOG_OFF.If_Danger));
			}
		}));
		
		
		//text field
		this.Ignored_Field = new EditBox(f_96547_,f_96543_/2-75, 140, 150, 20,new TextComponent(""));
		Ignored_Field.m_94199_(32767);//set to big value for long ignore list
		// A null or empty Ignored leaves the field blank and skips the setter.
		if (Main.MAIN_INSTANCE.AUTO_LOG_OFF.Ignored!=null&&!Main.MAIN_INSTANCE.AUTO_LOG_OFF.Ignored.isEmpty())
			Ignored_Field.m_94144_(Main.MAIN_INSTANCE.AUTO_LOG_OFF.Ignored);
		
		//text field
		this.Quit_Msg_Field = new EditBox(f_96547_,f_96543_/2-75, 165, 150, 20,new TextComponent(""));
		Quit_Msg_Field.m_94199_(32767);//set to big value for long quit message
		// Quit_Msg is tested after trim, so a message made only of spaces is not loaded. The field
		// then starts empty, and m_96624_ stores that empty text over the old message.
		if (Main.MAIN_INSTANCE.AUTO_LOG_OFF.Quit_Msg!=null&&!Main.MAIN_INSTANCE.AUTO_LOG_OFF.Quit_Msg.trim().isEmpty())
			Quit_Msg_Field.m_94144_(Main.MAIN_INSTANCE.AUTO_LOG_OFF.Quit_Msg);
		
		
		m_142416_(Ignored_Field);
		m_142416_(Quit_Msg_Field);
		
	}
	
	@Override
	public void m_7861_() {
		// Save_Config writes whatever AUTO_LOG_OFF holds at this point, including the text last
		// copied in by m_96624_.
		Main.MAIN_INSTANCE.Save_Config();
	}
	
	@Override
	public void m_96624_() {
		// Writes the stripped, lowercased text back into the field, so the user sees the stored
		// form, e.g. "Bob, Ann" becomes "bob,ann". Only a changed text is written, which keeps
		// the cursor where it is.
		String Ignored=Ignored_Field.m_94155_().replace(" ", "").toLowerCase();
		if (!Ignored.equals(Ignored_Field.m_94155_())) Ignored_Field.m_94144_(Ignored);
		
		Main.MAIN_INSTANCE.AUTO_LOG_OFF.Ignored=Ignored_Field.m_94155_().toLowerCase();
		// Quit_Msg is lowercased only in the stored copy and not in its field. For example, typing
		// "Bye" keeps "Bye" on screen but stores "bye".
		Main.MAIN_INSTANCE.AUTO_LOG_OFF.Quit_Msg=Quit_Msg_Field.m_94155_().toLowerCase();
	}
	
	@Override
	public void m_6305_(PoseStack matricies, int mouseX, int mouseY, float partialTicks) {
		// Background and centred title are drawn before super, so the widgets drawn by super land
		// on top of them.
		m_7333_(matricies);
		m_93208_(matricies, this.f_96547_, I18n.m_118938_("GameUtils.AutoLogoff"), f_96543_/2, 20, -1);
		super.m_6305_(matricies, mouseX, mouseY, partialTicks);
		
		// Both captions use position (2,2) and are drawn only while their own field has focus.
		if (Ignored_Field.m_93696_()) {
			m_93236_(matricies, f_96547_, I18n.m_118938_("GameUtils.AutoLogoff.Ignored"), 2, 2, -1);
			// Lists longer than 50 characters are also printed in full below the caption at y 12,
			// wrapped to width f_96543_.
			if (Ignored_Field.m_94155_().length()>50)
				f_96547_.m_92857_(new TextComponent(Ignored_Field.m_94155_()),2,12,f_96543_,-1);
		}
		
		if (Quit_Msg_Field.m_93696_())
			m_93236_(matricies, f_96547_, I18n.m_118938_("GameUtils.QuitMsg"), 2, 2, -1);
	}
}
