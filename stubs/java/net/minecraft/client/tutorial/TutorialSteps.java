// Stand-in for the game's TutorialSteps.
package net.minecraft.client.tutorial;

/**
 * The game has more steps than these two.
 */
public enum TutorialSteps {
	MOVEMENT, NONE
}
