// Stand-in for the game's Tutorial.
package net.minecraft.client.tutorial;

public class Tutorial {
	public TutorialSteps step;

	/**
	 * Options are not updated or saved here, unlike the game.
	 */
	public void m_120588_(TutorialSteps step) {
		this.step = step;
	}
}
