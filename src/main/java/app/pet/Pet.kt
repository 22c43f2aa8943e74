package app.pet

import android.util.Log
import app.experience.ExperienceCalculator
import app.util.ValueParser
import com.google.gson.Gson
import com.daldenor.rocksfit.R
import training.WorkoutSession
import workout2.CalisthenicsSession
import kotlin.math.ceil

class Pet {
    lateinit var data: HashMap<String, Any>
    private var level = 1
    var strengthLevel = 1
        private set
    var cardioLevel = 1
        private set
    private var deaths = 0
    private var birthday = 0L
    private var lastActivityTime = 0L
    private var experience = 0.0
    var strengthExperience = 0.0
        private set
    var cardioExperience = 0.0
        private set
    var shieldStrength = 0.0
        private set
    var shieldCardio = 0.0
        private set
    private val strongImages = listOf(
        R.drawable.pet_strong1,
        R.drawable.pet_strong2,
        R.drawable.pet_strong3,
        R.drawable.pet_strong4,
        R.drawable.pet_strong5,
        R.drawable.pet_strong6,
        R.drawable.pet_strong7,
        R.drawable.pet_strong8,
        R.drawable.pet_strong9,
        R.drawable.pet_strong10,
        R.drawable.pet_strong11,
        R.drawable.pet_strong12,
        R.drawable.pet_strong13,
        R.drawable.pet_strong14)
    private val normalImages = listOf(
        R.drawable.pet_normal01,
        R.drawable.pet_normal02,
        R.drawable.pet_normal02,
        R.drawable.pet_normal03,
        R.drawable.pet_normal03,
        R.drawable.pet_normal04,
        R.drawable.pet_normal04,
        R.drawable.pet_normal05,
        R.drawable.pet_normal06)
    private val overweightImages = listOf(
        R.drawable.pet_sobrepeso00,
        R.drawable.pet_sobrepeso00,
        R.drawable.pet_sobrepeso01,
        R.drawable.pet_sobrepeso01,
        R.drawable.pet_sobrepeso02,
        R.drawable.pet_sobrepeso02,
        R.drawable.pet_sobrepeso03,
        R.drawable.pet_sobrepeso03,
        R.drawable.pet_sobrepeso05,
        R.drawable.pet_sobrepeso05,
        R.drawable.pet_sobrepeso06,
        R.drawable.pet_sobrepeso06,
        R.drawable.pet_sobrepeso07,
        R.drawable.pet_sobrepeso07,
        R.drawable.pet_sobrepeso08,
        R.drawable.pet_sobrepeso08)
    private var shieldStrengthMax = 10
    private var shieldCardioMax = 10

    constructor()

    /**
     * Restores every persisted value from the map, using the same keys that toMap writes, so a map
     * from toMap reloads the same state. Missing or unparsable entries fall back to level 1 and
     * zero for all other values.
     */
    constructor(map: HashMap<String, Any>) {
        data = map
        level = ValueParser.toInt(data["level"], 1)
        strengthLevel = ValueParser.toInt(data["strength_level"], 1)
        cardioLevel = ValueParser.toInt(data["cardio_level"], 1)
        deaths = ValueParser.toInt(data["deaths"], 0)
        birthday = ValueParser.toNumber(data["birthday"], 0L).toLong()
        lastActivityTime = ValueParser.toNumber(data["last_time_activity"], 0L).toLong()
        experience = ValueParser.toDouble(data["experience"], 0.0)
        strengthExperience = ValueParser.toDouble(data["strength_experience"], 0.0)
        cardioExperience = ValueParser.toDouble(data["cardio_experience"], 0.0)
        shieldStrength = ValueParser.toDouble(data["shield_strength"], 0.0)
        shieldCardio = ValueParser.toDouble(data["shield_cardio"], 0.0)
    }

    /**
     * With bornNow set, the birthday is now and both shields start full at the cap returned by
     * capFor for the level of zero experience; with false, every value keeps its default.
     */
    constructor(bornNow: Boolean) {
        if (bornNow) {
            resetBirthday()
            shieldCardio = cardioCap.toDouble()
            shieldStrength = strengthCap.toDouble()
        }
    }

    // returns the total experience gained
    fun processActivities(activities: ArrayList<WorkoutSession?>, sync: Boolean): Double {
        var totalExperience = 0.0
        var lastActivityTime: Long = 0
        for (activity in activities) {
            // A null entry in the list throws here because of the non-null assertion.
            if (activity!!.type == "calistenics") {
                // A pet with no birthday takes the start time of its first counted session.
                if (birthday == 0L) {
                    birthday = activity.startTime
                }
                val session = activity as CalisthenicsSession
                session.logExperience()
                val activityTime = session.startTime
                if (lastActivityTime.toInt() == 0) {
                    lastActivityTime = activityTime
                }
                val time = activityTime - lastActivityTime
                val hours = time / 3600.0
                decayOverTime(hours)
                applyActivity(session)
                // The return value adds up the experience reported by the sessions; it is not the
                // change in the pet's own experience after decay.
                totalExperience += session.cardioExperience + session.strengthExperience
                session.petStrengthExperience = strengthExperience
                session.petCardioExperience = cardioExperience
                session.timeSinceLastActivity = time
                session.petShieldCardio = shieldCardio
                session.petShieldStrength = shieldStrength
                session.save(SaveListener())
                lastActivityTime = activityTime
            }
        }
        // this.lastActivityTime is the field, which recordActivity has moved to the last replayed
        // session's start time, unlike the local variable of the same name used in the loop.
        if (sync && this.lastActivityTime != 0L) {
            // With sync, decay is also applied from the pet's last activity up to now; a pet that
            // never had one has nothing to lose.
            var hours = (System.currentTimeMillis() / 1000.0 - this.lastActivityTime) / 3600.0
            decayOverTime(hours)
            println("4. FINAL: Status : Level: " + level + ", strength Level: " + strengthLevel + ", cardio level: " + cardioLevel + ", experience: " + experience + ", strength exp: " + strengthExperience + ", cardio exp: " + cardioExperience + " ")
        }
        return totalExperience
    }

    fun applyActivity(session: CalisthenicsSession) {
        recordActivity(session.strengthExperience, session.cardioExperience, session.startTime)
    }

    /**
     * Decays the pet for the hours between its last activity and now, then moves the last activity
     * time to now, so the next call only decays time that has passed since. It does nothing when
     * there has never been an activity or when no time has passed.
     */
    fun applyElapsedTime() {
        if (lastActivityTime == 0L) {
            return
        }
        val hours = (System.currentTimeMillis() / 1000.0 - lastActivityTime) / 3600.0
        if (hours > 0) {
            decayOverTime(hours)
            lastActivityTime = System.currentTimeMillis() / 1000
        }
    }

    /**
     * Time first drains the shields and only the hours they cannot cover cost experience. Each
     * shield drains at a rate of its cap divided by 120 per hour, so a full shield lasts 120
     * hours. Example: with a cap of 12 the rate is 0.1 per hour; 50 hours drain 5, and a shield of
     * 3 leaves (5 - 3) / 0.1 = 20 uncovered hours.
     */
    fun decayOverTime(hours: Double) {
        if (hours > 1000) {
            System.out.print("it passed more than 1000 hours since last activity")
        }
        // The caps are read before any experience is removed, so the drain rate follows the levels
        // the pet had when the gap began.
        val strengthCap = this.strengthCap.toDouble()
        val cardioCap = this.cardioCap.toDouble()
        val strengthPerHour = strengthCap / 120.0
        val cardioPerHour = cardioCap / 120.0
        val strengthDrain = hours * strengthPerHour
        val cardioDrain = hours * cardioPerHour
        val totalExperienceBeforeDecay = experience
        var strengthHoursUncovered = 0.0
        var cardioHoursUncovered = 0.0
        var shieldStrength_newValue = 0.0
        var shieldCardio_newValue = 0.0
        if (strengthDrain <= shieldStrength) {
            shieldStrength_newValue = shieldStrength - strengthDrain
        } else {
            strengthHoursUncovered = (strengthDrain - shieldStrength) / strengthPerHour
            shieldStrength_newValue = 0.0
        }
        if (cardioDrain <= shieldCardio) {
            shieldCardio_newValue = shieldCardio - cardioDrain
        } else {
            cardioHoursUncovered = (cardioDrain - shieldCardio) / cardioPerHour
            shieldCardio_newValue = 0.0
        }
        // Overall experience decays for the average of the strength and cardio uncovered hours,
        // while each branch decays for its own uncovered hours.
        val hoursUncovered = (strengthHoursUncovered + cardioHoursUncovered) / 2
        shieldStrength = shieldStrength_newValue
        shieldCardio = shieldCardio_newValue
        println("1. time since last activity in hours: $hours")

        //reduce Exp
        experience = reduceExperience(experience, level, hoursUncovered)
        level = ExperienceCalculator.LevelCurve.levelOf(experience)
        strengthExperience = reduceExperience(strengthExperience, strengthLevel, strengthHoursUncovered)
        strengthLevel = ExperienceCalculator.LevelCurve.levelOf(strengthExperience)
        cardioExperience = reduceExperience(cardioExperience, cardioLevel, cardioHoursUncovered)
        cardioLevel = ExperienceCalculator.LevelCurve.levelOf(cardioExperience)
        // A death is counted only when decay takes overall experience from a positive value to
        // exactly zero, so a pet that is already at zero is not counted again.
        if (experience == 0.0 && totalExperienceBeforeDecay > 0) {
            deaths++
            Log.d("Pet", "dismissExperienceAndUpdateValues: Pet Died")
        }
        println("2. REDUCE EXP : Level: " + level + ", strength Level: " + strengthLevel + ", cardio level: " + cardioLevel + ", experience: " + experience + ", strength exp: " + strengthExperience + ", cardio exp: " + cardioExperience + " ")
    }

    // removes experience for the given time, dropping levels when the loss crosses a level threshold
    fun reduceExperience(initialExperience: Double, initialLevel: Int, hours: Double): Double {
        var experience = initialExperience
        var level = initialLevel
        var hoursLeft = hours
        // The loop ends once every hour has been applied. Zero or negative input returns the
        // experience unchanged.
        while (hoursLeft > 0) {
            val experienceLossPerHour = ExperienceCalculator.LevelCurve.experienceOfLevel(level) / 10 / 24.0
            val loss = hoursLeft * experienceLossPerHour
            var experienceTemp = experience - loss
            if (experienceTemp < 0) {
                experienceTemp = 0.0
            }
            if (level - ExperienceCalculator.LevelCurve.levelOf(experienceTemp) >= 1) {
                val experienceUsed = experience - ExperienceCalculator.LevelCurve.thresholdOfLevel(level)
                hoursLeft = (loss - experienceUsed) / experienceLossPerHour
                level--
                experience = ExperienceCalculator.LevelCurve.experienceOfLevel(level)
            } else {
                experience = experienceTemp
                hoursLeft = 0.0
            }
        }
        return experience
    }

    /**
     * A pet at zero overall experience is reborn: any positive gain sets its birthday to this
     * activity's date. Experience is added before the shields are topped up, so the caps used here
     * already reflect any level gained from this activity. Each shield grows by its own experience
     * and is clamped to its cap.
     */
    fun recordActivity(strengthExperience: Double, cardioExperience: Double, activityDate: Long) {
        if (experience == 0.0 && (strengthExperience > 0 || cardioExperience > 0)) {
            birthday = activityDate
        }
        addExperience(strengthExperience, cardioExperience)
        lastActivityTime = activityDate
        shieldCardio = if (shieldCardio + cardioExperience > cardioCap) cardioCap.toDouble() else shieldCardio + cardioExperience
        shieldStrength = if (shieldStrength + strengthExperience > strengthCap) strengthCap.toDouble() else shieldStrength + strengthExperience
        println("3. ADD EXP: Status : Level: " + level + ", strength Level: " + strengthLevel + ", cardio level: " + cardioLevel + ", experience: " + experience + ", strength exp: " + this.strengthExperience + ", cardio exp: " + this.cardioExperience + " ")
    }

    /**
     * Each level is worked out again from the experience totals rather than stepped, so a large
     * gain can jump several levels.
     */
    private fun addExperience(strengthExp: Double, cardioExp: Double) {
        strengthExperience += strengthExp
        cardioExperience += cardioExp
        experience += strengthExp + cardioExp
        level = ExperienceCalculator.LevelCurve.levelOf(experience)
        strengthLevel = ExperienceCalculator.LevelCurve.levelOf(strengthExperience)
        cardioLevel = ExperienceCalculator.LevelCurve.levelOf(cardioExperience)
    }

    /** how we save the values to the database  */
    fun toMap(): Map<String, Any?> {
        // The keys here must stay the same as those read by the map constructor.
        val map = HashMap<String, Any?>()
        map["level"] = level
        map["strength_level"] = strengthLevel
        map["cardio_level"] = cardioLevel
        map["deaths"] = deaths
        map["birthday"] = birthday
        map["last_time_activity"] = lastActivityTime
        map["experience"] = experience
        map["strength_experience"] = strengthExperience
        map["cardio_experience"] = cardioExperience
        map["shield_strength"] = shieldStrength
        map["shield_cardio"] = shieldCardio
        return map
    }

    //energy Maximum points
    val strengthCap: Int
        get() = ExperienceCalculator.LevelCurve.capFor(ExperienceCalculator.LevelCurve.levelOf(strengthExperience))

    val cardioCap: Int
        get() = ExperienceCalculator.LevelCurve.capFor(ExperienceCalculator.LevelCurve.levelOf(cardioExperience))

    //percentage
    val strengthPercent: Float
        get() = (strengthProgress / strengthLevelRank).toFloat() * 100

    /**
     * The shield is clamped to the cap wherever the shown code raises it, so this reaches at most
     * 100.
     */
    val shieldStrengthPercent: Float
        get() = (shieldStrength / strengthCap).toFloat() * 100

    val cardioPercent: Float
        get() = (cardioProgress / cardioLevelRank).toFloat() * 100

    val shieldCardioPercent: Float
        get() = (shieldCardio / cardioCap).toFloat() * 100

    fun resetBirthday() {
        // Birthdays are stored in seconds, matching the session start times.
        birthday = System.currentTimeMillis() / 1000
    }

    /**
     * ceil counts any part of a day as a full day; for example, 25 hours gives 2 days, and a pet
     * with no birthday is 0 days old.
     */
    val ageDays: Int
        get() = if (birthday == 0L) {
            0
        } else ceil(((System.currentTimeMillis() / 1000 - birthday) / 3600.0 / 24.0)).toInt()

    val strengthProgress: Double
        get() = ExperienceCalculator.LevelCurve.progress(strengthExperience)

    val strengthLevelRank: Int
        get() = ExperienceCalculator.LevelCurve.rank(strengthLevel)

    /**
     * Builds an independent Pet by turning this one into JSON with Gson and parsing it back.
     */
    fun copy(): Pet {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, Pet::class.java)
    }

    val cardioProgress: Double
        get() = ExperienceCalculator.LevelCurve.progress(cardioExperience)

    val cardioLevelRank: Int
        get() = ExperienceCalculator.LevelCurve.rank(cardioLevel)

    /**
     * Picks an image set from the mean of the two shield percentages. Above 50 it picks strong,
     * above 0 normal, and exactly 0 gives overweight; for example, shields at 80% and 30% average
     * 55, which picks strong.
     */
    val petImages: List<Int>
        get() {
            val averageShield = (shieldCardioPercent + shieldStrengthPercent) / 2f
            return if (averageShield > 50) {
                strongImages
            } else if (averageShield > 0) {
                normalImages
            } else {
                overweightImages
            }
        }

    /**
     * Receives the result of each session saved by processActivities and only logs whether the
     * save succeeded.
     */
    class SaveListener : WorkoutSession.SaveCallback {
        override fun onSaved(success: Boolean) {
            if (success) {
                Log.d("Pet", "onSaveFinish: the recalculate exp, level y others updated the activity in server")
            } else {
                Log.w("Pet", "onSaveFinish: cant updated recalculating the new activieties values")
            }
        }

    }

    companion object {
        const val MAX_LEVEL = 8
    }
}
