package app.experience

import app.pet.Pet

/**
 * The one level curve of the app, shared by the user and the pet's strength and cardio: level n
 * takes 100 * n experience to go through, so levels start at 0, 100, 300, 600 ... and stop at
 * Pet.MAX_LEVEL.
 */
class ExperienceCalculator {

    object LevelCurve {

        /** Experience needed to go through a level. */
        fun rank(level: Int): Int = 100 * level

        /** Experience at which a level starts. */
        fun thresholdOfLevel(level: Int): Double = 50.0 * level * (level - 1)

        /** Experience at which a level is full, where the next one starts. */
        fun experienceOfLevel(level: Int): Double = thresholdOfLevel(level + 1)

        /**
         * Starts at 1 and steps up while the experience reaches the next level's start, never past
         * Pet.MAX_LEVEL. For example, 350 gives 3, since level 3 starts at 300 and level 4 at 600.
         * Anything below 100 gives 1.
         */
        fun levelOf(experience: Double): Int {
            var level = 1
            while (level < Pet.MAX_LEVEL && experience >= thresholdOfLevel(level + 1)) level++
            return level
        }

        /** Experience gained inside the current level. */
        fun progress(experience: Double): Double = experience - thresholdOfLevel(levelOf(experience))

        /** Most a shield can hold at a level. */
        fun capFor(level: Int): Int = 10 * level
    }

    companion object {
        @JvmField
        val curve = LevelCurve

        fun calculateLevel(experience: Double): Int = LevelCurve.levelOf(experience)
    }
}
