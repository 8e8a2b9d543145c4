/*
 * Main settings menu, with a left column of buttons at x 5 and a right column at x 160. Some
 * buttons open GuiClickFarm or GuiAutoLogoff, handing over this screen as their Prev_Screen; the
 * others flip one flag and relabel themselves. The gamma button switches
 * f_96541_.f_91066_.f_92071_ between 1 and 20 rather than flipping a module flag. m_6375_ opens a
 * fixed web address when the credit text at the bottom right is clicked, and UPDATE_LINK when the
 * red OldVer warning at the top right is clicked. m_7861_ saves the config.
 */
package ua.renleria.gameutils;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;

public class GuiGameUtils extends Screen{
	public Screen Prev_Screen;
	
	public GuiGameUtils(Screen Prev_Screen) {
		super(NarratorChatListener.f_93310_);
		this.Prev_Screen = Prev_Screen;
	}
	
	@Override
	public void m_7856_() {
		//ALIGN-x 5
        //click farm settings
		m_142416_(new Button(5,20*2,150,20,new TextComponent(I18n.m_118938_("GameUtils.ClickFarm")),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				// GuiGameUtils.this is needed because, inside the anonymous OnPress class, plain
				// this is the handler, not the screen.
				f_96541_.m_91152_(new GuiClickFarm(GuiGameUtils.this));
			}
		}));
		//gamma
		m_142416_(new Button(5,20*3+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.Gamma")+" - "+(f_96541_.f_91066_.f_92071_>11d)),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				// Values above 11 drop to 1, and all others jump to 20. So 1 becomes 20 (label
				// true), 20 becomes 1 (label false), and a start value such as 0.5 also goes to
				// 20.
				f_96541_.f_91066_.f_92071_=f_96541_.f_91066_.f_92071_>11d?1d:20d;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.Gamma")+" - "+(f_96541_.f_91066_.f_92071_>11d)));
			}
		}));
        //no tips
		m_142416_(new Button(5,20*4+5+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.NoTips")+" - "+Main.MAIN_INSTANCE.NO_HINTS.Enabled),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.NO_HINTS.Enabled=!Main.MAIN_INSTANCE.NO_HINTS.Enabled;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.NoTips")+" - "+Main.MAIN_INSTANCE.NO_HINTS.Enabled));
			}
		}));
		//no jump
		m_142416_(new Button(5,20*5+5+5+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.NoAutoJumping")+" - "+Main.MAIN_INSTANCE.NO_AUTO_JUMP.Enabled),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.NO_AUTO_JUMP.Enabled=!Main.MAIN_INSTANCE.NO_AUTO_JUMP.Enabled;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.NoAutoJumping")+" - "+Main.MAIN_INSTANCE.NO_AUTO_JUMP.Enabled));
			}
		}));
		//always sprint
		m_142416_(new Button(5,20*6+5+5+5+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.AlwaysRun")+" - "+Main.MAIN_INSTANCE.ALWAYS_SPRINT.Enabled),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.ALWAYS_SPRINT.Enabled=!Main.MAIN_INSTANCE.ALWAYS_SPRINT.Enabled;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.AlwaysRun")+" - "+Main.MAIN_INSTANCE.ALWAYS_SPRINT.Enabled));
			}
		}));
		//always shift
		m_142416_(new Button(5,20*7+5+5+5+5+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.AlwaysShift")+" - "+Main.MAIN_INSTANCE.ALWAYS_SHIFT.Enabled),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.ALWAYS_SHIFT.Enabled=!Main.MAIN_INSTANCE.ALWAYS_SHIFT.Enabled;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.AlwaysShift")+" - "+Main.MAIN_INSTANCE.ALWAYS_SHIFT.Enabled));
			}
		}));
		//light mode
		m_142416_(new Button(5,20*8+5+5+5+5+5+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.LightMode")+" - "+Main.MAIN_INSTANCE.LIGHT_MODE.Enabled),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.LIGHT_MODE.Enabled=!Main.MAIN_INSTANCE.LIGHT_MODE.Enabled;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.LightMode")+" - "+Main.MAIN_INSTANCE.LIGHT_MODE.Enabled));
			}
		}));
		
		//ALIGN-x 160
        //auto logoff settings
		m_142416_(new Button(160,20*2,150,20,new TextComponent(I18n.m_118938_("GameUtils.AutoLogoff")),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				// As with the click farm button, this screen is passed in so the sub-screen's Done
				// button comes back here.
				f_96541_.m_91152_(new GuiAutoLogoff(GuiGameUtils.this));
			}
		}));
		//notify
		m_142416_(new Button(160,20*3+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.Notify")+" - "+Main.MAIN_INSTANCE.NOTIFY.Enabled),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.NOTIFY.Enabled=!Main.MAIN_INSTANCE.NOTIFY.Enabled;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.Notify")+" - "+Main.MAIN_INSTANCE.NOTIFY.Enabled));
			}
		}));
		//tool switch
		m_142416_(new Button(160,20*4+5+5,150,20,new TextComponent(I18n.m_118938_("GameUtils.AutoToolSwitcher")+" - "+Main.MAIN_INSTANCE.AUTO_TOOL_SWITCHER.Enable),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				Main.MAIN_INSTANCE.AUTO_TOOL_SWITCHER.Enable=!Main.MAIN_INSTANCE.AUTO_TOOL_SWITCHER.Enable;
				button.m_93666_(new TextComponent(I18n.m_118938_("GameUtils.AutoToolSwitcher")+" - "+Main.MAIN_INSTANCE.AUTO_TOOL_SWITCHER.Enable));
			}
		}));
		
		//back
		m_142416_(new Button(f_96543_/2-100,f_96544_-24,200,20,new TextComponent(I18n.m_118938_("GameUtils.Done")),new Button.OnPress() {
			@Override
			public void m_93750_(Button button) {
				f_96541_.m_91152_(Prev_Screen);
			}
		}));
		
	}
	
	@Override
	public void m_7861_() {
		// Saves the flags changed by the toggles here, together with anything the sub-screens
		// changed.
		Main.MAIN_INSTANCE.Save_Config();
	}
	
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int mouseButton) {
		//link
		if (mouseX>f_96543_-f_96547_.m_92895_("by Jane Modder")-1&&mouseY>f_96544_-10)
			Util.m_137581_().m_137646_("http://channel.example/modder");
		//old ver
		if (Main.MAIN_INSTANCE.UPDATE_LINK!=null&&mouseX>f_96543_-f_96547_.m_92895_(I18n.m_118938_("GameUtils.OldVer"))-1&&mouseY<=10)
			Util.m_137581_().m_137646_(Main.MAIN_INSTANCE.UPDATE_LINK);
		
		// super runs after the link checks, so a click there also reaches any widget beneath it.
		return super.m_6375_(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void m_6305_(PoseStack matricies, int mouseX, int mouseY, float partialTicks) {
		m_7333_(matricies);
		m_93208_(matricies, this.f_96547_, "GameUtils", f_96543_/2, 20, -1);
		//link
		m_93236_(matricies, f_96547_, ChatFormatting.DARK_GRAY+"by Jane Modder", f_96543_-f_96547_.m_92895_("by Jane Modder")-1,f_96544_-10, -1);
		//warn
		if (Main.MAIN_INSTANCE.UPDATE_LINK!=null)
			m_93236_(matricies, f_96547_, ChatFormatting.RED+I18n.m_118938_("GameUtils.OldVer"), f_96543_-f_96547_.m_92895_(I18n.m_118938_("GameUtils.OldVer"))-1, 1, -1);
		// super is drawn after the labels here, so the buttons are painted on top of the credit
		// and warning text.
		super.m_6305_(matricies, mouseX, mouseY, partialTicks);
	}
}
