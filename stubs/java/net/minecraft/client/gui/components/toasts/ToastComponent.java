// Stand-in for the game's ToastComponent: the toasts being shown.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayList;
import java.util.List;

public class ToastComponent {
	public final List<Toast> toasts = new ArrayList<>();

	public void m_94922_(Toast toast) {
		toasts.add(toast);
	}

	public void m_94919_() {
		toasts.clear();
	}
}
