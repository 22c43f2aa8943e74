/*
 * Builds one calisthenic workout entry from a body area, a goal, a skill level and a variant
 * number. It fills the inherited exercise fields with localized text, an image, an animation, a
 * timer and experience scores. The level constructor hands off to one of four add methods. Each of
 * them sets rep, set or time ranges by goal, picks the single exercise for the level and calls
 * addExercise, which overwrites the shared fields; a variant 2 exists only at some one-sided
 * levels. buildExercises asks for variants 1 and 2 and keeps those that received a name, while the
 * Map constructor and toMap convert through the keys body_type, goal_type, level and number_type.
 */
package workout2;

import android.content.res.Resources;

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.R;

import training.Exercise;

import java.util.ArrayList;
import java.util.Map;

/**
 * Each instance holds exactly one exercise: the add methods overwrite name, alias, value and the
 * other inherited fields rather than appending, so a body type and level with two sides needs two
 * instances.
 */
public class CalisthenicExercise extends Exercise {
    /**
     * Selects which add method the level constructor runs; NONE runs none of them, and
     * getDefaultReps maps it to 0.
     */
    public enum BodyType {
        NONE, SQUATS, CORE, PULLUPS, PUSHUPS
    }

    /**
     * NONE and FORCE_TRAINING keep the default ranges (4 to 8 reps, 6 to 14 sets, 10 to 30
     * seconds). MUSCLESIZE_TRAINING and ENDURANCE_TRAINING raise those ranges, and for core they
     * also lower the level by 1 or 2.
     */
    public enum Goal {
        NONE, FORCE_TRAINING, MUSCLESIZE_TRAINING, ENDURANCE_TRAINING
    }

    /**
     * Set only through addExercise or the Map constructor. For core with a muscle-size or
     * endurance goal it holds the shifted level, not the one the caller passed, and it is the only
     * input to both experience scores.
     */
    public int level;
    public int numberType; // 1 or 2
    /**
     * Stays null after the level constructor when the requested type is NONE, since only the
     * matched switch case assigns it.
     */
    public BodyType bodyType;
    public Goal goal;

    /**
     * Fixes the exercise type only; bodyType and goal stay null and level and numberType stay 0.
     */
    public CalisthenicExercise() {
        super();
        type = ExerciseType.STREETWORKOUT;
    }

    /**
     * Fills this instance with at most one exercise chosen by type, level and numberType. The goal
     * field is stored before the add method runs, but the add methods read their goal parameter. A
     * null type makes the switch throw NullPointerException, because Java switches on an enum
     * through its ordinal.
     */
    public CalisthenicExercise(int level, BodyType type, Goal goal, int numberType) {
        super();
        this.type = ExerciseType.STREETWORKOUT;
        this.goal = goal;
        // bodyType is assigned after the add method returns, so it is set even when that method
        // matched no level and added nothing.
        switch (type) {
            case SQUATS:
                addSquatExercises(level, numberType, goal);
                this.bodyType = BodyType.SQUATS;
                break;
            case PULLUPS:
                addPullupExercises(level, numberType, goal);
                this.bodyType = BodyType.PULLUPS;
                break;
            case PUSHUPS:
                addPushupExercises(level, numberType, goal);
                this.bodyType = BodyType.PUSHUPS;
                break;
            case CORE:
                addCoreExercises(level, numberType, goal);
                this.bodyType = BodyType.CORE;
                break;
            // NONE lands here, so no add method runs: level and numberType stay 0 and name keeps
            // whatever super() left.
            default:
                //ERROR
        }
    }

    /**
     * Builds an exercise directly from given text and timer values, with no level lookup and no
     * resource access; level and numberType stay 0 and no experience is computed here.
     */
    public CalisthenicExercise(String name, BodyType bodyType, Goal goal, int levelOrder,
                               String description, int image, TimerType timerType, int timerTime) {
        super(name, ExerciseType.STREETWORKOUT, levelOrder, description, image, timerType, timerTime);
        this.bodyType = bodyType;
        this.goal = goal;
    }

    /**
     * Restores an exercise from a key/value map, letting super(m) read the common fields first and
     * then forcing the type to STREETWORKOUT. A present body_type or goal_type must be a String
     * that matches a constant exactly, or valueOf throws IllegalArgumentException.
     */
    public CalisthenicExercise(Map<String, Object> m) {
        super(m);
        type = ExerciseType.STREETWORKOUT;
        // This local named type shadows the inherited field from here on, which is why the field
        // is assigned on the line above, before this declaration.
        String type;
        String goal;
        // An absent key and a key mapped to null both fall back to NONE.
        if (m.get("body_type") != null) {
            type = (String) m.get("body_type");
        } else {
            type = "NONE";
        }
        if (m.get("goal_type") != null) {
            goal = (String) m.get("goal_type");
        } else {
            goal = "NONE";
        }
        this.bodyType = BodyType.valueOf(type);
        this.goal = Goal.valueOf(goal);
        // Numbers are expected as Long: a stored Long 6 gives level 6, an absent key gives 0, and
        // any other boxed type fails the cast with ClassCastException.
        this.level = m.get("level") != null ? ((Long) m.get("level")).intValue() : 0;
        this.numberType = m.get("number_type") != null ? ((Long) m.get("number_type")).intValue() : 0;
    }

    /**
     * Returns the exercises for one body type and level: variant 1, plus variant 2 when that level
     * has a second side. Example: PULLUPS at level 8 yields two entries, and at level 3 it yields
     * one, because the variant-2 path returns early.
     */
    public static ArrayList<CalisthenicExercise> buildExercises(int level, Goal goal, BodyType bodyType) {
        ArrayList<CalisthenicExercise> exercises = new ArrayList<>();
        CalisthenicExercise first = new CalisthenicExercise(level, bodyType, goal, 1);
        // Resources.getString never returns null, so a null name means no add method reached
        // addExercise for this candidate, for example variant 2 at a level with only one side.
        // Such a candidate is dropped.
        if (first.name != null) {
            exercises.add(first);
        }
        CalisthenicExercise second = new CalisthenicExercise(level, bodyType, goal, 2);
        if (second.name != null) {
            exercises.add(second);
        }

        return exercises;
    }

    /**
     * Fixed starting rep count per body type, independent of level and goal: 10 for push-ups, 9
     * for the other three, 0 for NONE. A null argument throws NullPointerException in the switch.
     */
    public static int getDefaultReps(BodyType bodyType) {
        switch (bodyType) {
            case SQUATS:
                return 9;
            case PULLUPS:
                return 9;
            case PUSHUPS:
                return 10;
            case CORE:
                return 9;
            default:
                return 0;
        }
    }

    /**
     * Adds the four calisthenic keys to the base map. body_type is written as the constant's name
     * string, goal_type as the Goal object itself, and level and number_type as boxed ints.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("body_type", bodyType.toString());
        map.put("goal_type", goal);
        map.put("level", level);
        map.put("number_type", numberType);
        return map;
    }

    /**
     * Recomputes both experience values from the current level, the same two assignments
     * addExercise makes last. Call it after changing level directly, otherwise the scores keep the
     * old level's values.
     */
    public void refreshStats() {
        this.strengthExp = getPrimaryScore();
        this.cardioExp = getSecondaryScore();
    }

    /**
     * A quarter of the primary score: level 8 gives 8.0 * 0.25 = 2.0.
     */
    public double getSecondaryScore() {
        return getPrimaryScore() * 0.25;
    }

    /**
     * level * 2 * 0.5 reduces to the level itself as a double. Level 6 gives 6.0, and a core level
     * shifted down to -1 gives -1.0.
     */
    public double getPrimaryScore() {
        double strengthScore = (double) this.level * 2;
        return strengthScore * (0.5);
    }

    /**
     * Unlike the other three add methods, core describes holds with a seconds range and shifts the
     * level down by goal before choosing. Example: level 5 with ENDURANCE_TRAINING becomes 3, so
     * variant 1 is the scissors entry, and 3 is the level stored and scored.
     */
    public void addCoreExercises(int level, int numberType, Goal goal) {
        Resources res = App.getAppContext().getResources();
        String time = "";
        // Holds the to_word resource padded with a space on each side; it joins both ends of the
        // rep range and of the time range.
        String and = " " + res.getString(R.string.to_word) + " ";
        int minReps = 4;
        int maxReps = 8;
        int minTime = 10;
        int maxTime = 30;

        if (goal == Goal.MUSCLESIZE_TRAINING) {
            minReps = 9;
            maxReps = 15;
            minTime = 30;
            maxTime = 60;
            // The shifted level is both the lookup key and the level passed to addExercise. It can
            // reach 0 or below, which the level <= 1 branch of variant 1 still catches.
            level--;
        }

        if (goal == Goal.ENDURANCE_TRAINING) {
            minReps = 16;
            maxReps = 25;
            minTime = 60;
            maxTime = 90;
            // Example: level 1 with this goal becomes -1. Variant 1 then picks the knee-raise
            // entry and stores level -1, giving a primary score of -1.0.
            level = level - 2;
        }

        // Placed before the description of a rep exercise. With the default goal it is 4, the
        // to_word text, 8 and a trailing space.
        String reps = minReps + and + maxReps + " ";
        // Appended after the description of a hold: a space, the for_word text, then for
        // MUSCLESIZE_TRAINING 30, the to_word text, 60 and the seconds word.
        time = " " + res.getString(R.string.for_word) + " " + minTime + and + maxTime + " " + res.getString(R.string.Seconds_word);

        if (numberType == 1) {
            if (level <= 1) {
                // The first three core levels are rep exercises: value is a fixed 8 rather than
                // maxReps, whatever the goal, and the chronometer gets 30.
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_kneeraises_name), null, 8,
                        (reps + (res.getString(R.string.calisthenic_exercise_core_kneeraises_description))),
                        R.drawable.skill_ani_core_knee_raises_suelo4, R.drawable.animation_core_l1_kneeraises,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 2) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_legraises_name), null, 8,
                        (reps + (res.getString(R.string.calisthenic_exercise_core_legraises_description))),
                        R.drawable.skill_ani_core_leg_raises6, R.drawable.animation_core_l2_legraises,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 3) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_scissors_name), null, 8,
                        (reps + (res.getString(R.string.calisthenic_exercise_core_scissors_description))),
                        R.drawable.skill_ani_core_tijeretas7, R.drawable.animation_core_l3_scissors,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 4) {
                // From level 4 on, core entries are timed holds. value and the TEMPO timer both
                // use maxTime, for example 30 with the default goal or 90 with ENDURANCE_TRAINING.
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_plankforearm_name), null, maxTime,
                        (res.getString(R.string.calisthenic_exercise_core_plankforearm_description) + time),
                        R.drawable.skill_ani_core_fore_arm_plank1, R.drawable.animation_core_l4_forearmplank,
                        TimerType.TEMPO, maxTime, level, numberType);
            } else if (level == 5) {
                // One-sided holds pass a shared alias resource, so variants 1 and 2 of the same
                // level carry the same alias; the others pass null and fall back to their own
                // name.
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_rigthonehandlegbackplank_name), res.getString(R.string.calisthenic_exercise_core_onehandlegbackplank_name), maxTime,
                        (res.getString(R.string.calisthenic_exercise_core_rigthonehandlegbackplank_description) + time),
                        R.drawable.skill_ani_core_plancha_trasera_pie_mano_derecha_1, R.drawable.animation_core_l5_rigthhandlegplankback,
                        TimerType.TEMPO, maxTime, level, numberType);
            } else if (level == 6) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_plank_name), null, maxTime,
                        (res.getString(R.string.calisthenic_exercise_core_plank_description) + time),
                        R.drawable.skill_ani_core_straigth_plank1__1_, R.drawable.animation_core_l6_straigthplank,
                        TimerType.TEMPO, maxTime, level, numberType);
            } else if (level == 7) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_rigthplankonehand_name), res.getString(R.string.calisthenic_exercise_core_plankonehand_name), maxTime,
                        (res.getString(R.string.calisthenic_exercise_core_rigthplankonehand_description) + time),
                        R.drawable.skill_ani_core_plancha_con_mano_derecha_1, R.drawable.animation_core_l7_rigthhandplank,
                        TimerType.TEMPO, maxTime, level, numberType);
            } else if (level == 8) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_rigthonehandlegplank_name), res.getString(R.string.calisthenic_exercise_core_onehandlegplank_name), maxTime,
                        (res.getString(R.string.calisthenic_exercise_core_rigthonehandlegplank_description) + time),
                        R.drawable.skill_ani_core_plancha_con_pie_y_mano_derecha_1, R.drawable.animation_core_l8_rigthhandlegplank,
                        TimerType.TEMPO, maxTime, level, numberType);
            } else if (level >= 9) { //level = 9 is the hardest
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_rigthlateralplank_name), res.getString(R.string.calisthenic_exercise_core_lateralplank_name), maxTime,
                        (res.getString(R.string.calisthenic_exercise_core_rigthlateralplank_description) + time),
                        R.drawable.skill_ani_core_plancha_lateral_derecha_0, R.drawable.animation_core_l9_rigthlateralplank,
                        TimerType.TEMPO, maxTime, level, numberType);
            }
        }

        // Second variants exist only for levels 5, 7, 8 and 9, matched after the level shift.
        // Other levels leave this instance without a name, and this method never sets mirrored.
        if (numberType == 2) {
            if (level == 5) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_leftonehandlegbackplank_name), res.getString(R.string.calisthenic_exercise_core_onehandlegbackplank_name), maxTime,
                        (res.getString(R.string.calisthenic_exercise_core_leftonehandlegbackplank_description) + time),
                        R.drawable.skill_ani_core_plancha_trasera_pie_mano_izquierda_1, R.drawable.animation_core_l5_lefthandlegplankback,
                        TimerType.TEMPO, maxTime, level, numberType);
            } else if (level == 7) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_leftplankonehand_name), res.getString(R.string.calisthenic_exercise_core_plankonehand_name), maxTime,
                        (res.getString(R.string.calisthenic_exercise_core_leftplankonehand_description) + time),
                        R.drawable.skill_ani_core_plancha_con_mano_izquierda_1, R.drawable.animation_core_l7_lefthandplank,
                        TimerType.TEMPO, maxTime, level, numberType);
            } else if (level == 8) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_leftonehandlegplank_name), res.getString(R.string.calisthenic_exercise_core_onehandlegplank_name), maxTime,
                        (res.getString(R.string.calisthenic_exercise_core_leftonehandlegplank_description) + time),
                        R.drawable.skill_ani_core_plancha_con_pie_y_mano_izquierda_1, R.drawable.animation_core_l8_lefthandlegplank,
                        TimerType.TEMPO, maxTime, level, numberType);
            } else if (level == 9) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_core_leftlateralplank_name), res.getString(R.string.calisthenic_exercise_core_lateralplank_name), maxTime,
                        (res.getString(R.string.calisthenic_exercise_core_leftlateralplank_description) + time),
                        R.drawable.skill_ani_core_plancha_lateral_izquierda_0, R.drawable.animation_core_l9_leftlateralplank,
                        TimerType.TEMPO, maxTime, level, numberType);
            }
        }
    }

    /**
     * Overwrites the inherited fields in one step; each add method calls it at most once per
     * instance. level and numberType are assigned before the scores because getPrimaryScore and
     * getSecondaryScore read the level field, not the parameter.
     */
    public void addExercise(String name, String aliasName, int value, String description, int imagen, int animation, TimerType timerType,
                            int timerTime, int level, int numberType) {
        this.name = name;
        // A null alias means the entry has no shared name, so the alias is just its own name.
        if (aliasName == null) {
            this.alias = name;
        } else {
            this.alias = aliasName;
        }
        // The number shown for the entry: maxReps or maxSets for rep exercises, maxTime for holds,
        // or a fixed 8 for the first three core levels.
        this.value = value;
        this.description = description;
        // The animation resource id is the media shown while the exercise runs.
        this.imageRes = imagen;
        this.mediaRes = animation;
        this.timerType = timerType;
        this.timerTime = timerTime;
        this.level = level;
        this.numberType = numberType;
        // Example: level 4 gives strengthExp 4.0 and cardioExp 1.0.
        this.strengthExp = getPrimaryScore();
        this.cardioExp = getSecondaryScore();
    }

    /**
     *
     * @param level calisthenic skill level, 1 is easiest
     * @param numberType  number of the type of exercise ( varies with level of difficulty )
     */
    public void addPullupExercises(int level, int numberType, Goal goal) {
        // Pull-ups share one layout with push-ups and squats: rep and set ranges by goal, one
        // branch per level for variant 1, and a few one-sided levels for variant 2. Here the level
        // is never shifted.
        Resources res = App.getAppContext().getResources();

        int minReps = 4;
        int maxReps = 8;
        int minSets = 6;
        int maxSets = 14;

        // MUSCLESIZE_TRAINING gives 9 to 15 reps and 15 to 25 sets, and ENDURANCE_TRAINING gives
        // 16 to 25 and 26 to 35. Any other goal, null included, keeps the defaults.
        if (goal == Goal.MUSCLESIZE_TRAINING) {
            minReps = 9;
            maxReps = 15;
            minSets = 15;
            maxSets = 25;
        }
        if (goal == Goal.ENDURANCE_TRAINING) {
            minReps = 16;
            maxReps = 25;
            minSets = 26;
            maxSets = 35;
        }

        // These texts go in front of the description, and the matching maximum becomes value, so
        // the shown number is the top of the range.
        String reps = minReps + " " + res.getString(R.string.to_word) + " " + maxReps + " ";
        String sets = minSets + " " + res.getString(R.string.to_word) + " " + maxSets + " ";

        if (numberType == 1) {
            // Level 0 or below is treated as the first rung. There is no branch above 9, so level
            // 10 or more adds nothing for variant 1.
            if (level <= 1) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pullup_australianpull_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pullup_australianpull_description))),
                        R.drawable.skill_ani_pullups_australian_pull_up3, R.drawable.animation_pullups_l1_australian,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 2) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pullup_shortsupine_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pullup_shortsupine_description))),
                        R.drawable.skill_ani_pullups_dominadas_supinas_cortas3, R.drawable.animation_pullups_l2_shorts,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 3) { //PRONE PULLUPS HALF
                this.addExercise(res.getString(R.string.calisthenic_exercise_pullup_halfprona_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pullup_halfprona_description))),
                        R.drawable.skill_ani_pullups_dominadas_pronas7, R.drawable.animation_pullups_l3a_pronahalf,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 4) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pullup_supine_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pullup_supine_description))),
                        R.drawable.skill_ani_pullups_dominadas_supinas7, R.drawable.animation_pullups_l4a_supinefull,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 5) {
                // Levels 5 and 6 use the set range instead: the description starts with the set
                // text and value is maxSets.
                this.addExercise(res.getString(R.string.calisthenic_exercise_pullup_asymmetric_name), null, maxSets,
                        (sets + (res.getString(R.string.calisthenic_exercise_pullup_asymmetric_description))),
                        R.drawable.skill_ani_pullups_asimetrica4, R.drawable.animation_pullups_l5_asimetrica,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 6) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pullup_archer_name), null, maxSets,
                        (sets + (res.getString(R.string.calisthenic_exercise_pullup_archer_description))),
                        R.drawable.skill_ani_pullups_arqueras4, R.drawable.animation_pullups_l6_arquera,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 7) {
                // From level 7 the pull-ups are one-sided, so each passes a shared alias that its
                // variant 2 below also uses.
                this.addExercise(res.getString(R.string.calisthenic_exercise_pullup_rigthonehand_wrist_name), res.getString(R.string.calisthenic_exercise_pullup_onehand_wrist_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pullup_rigthonehand_wrist_description))),
                        R.drawable.skill_ani_pullups_mano_muneca4, R.drawable.animation_pullups_l7_onehand_wrist,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 8) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pullup_rigthonehand_elbow_name), res.getString(R.string.calisthenic_exercise_pullup_onehand_elbow_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pullup_rigthonehand_elbow_description))),
                        R.drawable.skill_ani_pullups_mano_codo4, R.drawable.animation_pullups_l8_onehand_elbow,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 9) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pullup_rigthonehand_name), res.getString(R.string.calisthenic_exercise_pullup_onehand_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pullup_rigthonehand_description))),
                        R.drawable.skill_ani_pullups_onehand3, R.drawable.animation_pullups_l9_onehand,
                        TimerType.CHRONOMETER, 30, level, numberType);
            }
        }

        // Only levels 7 to 9 have a left-hand pull-up. Every other level returns before mirrored
        // is set.
        if (numberType == 2) {
            if (level == 7) {
                // At each of these levels variant 2 reuses the image and animation of variant 1;
                // only the name and description resources differ.
                addExercise(res.getString(R.string.calisthenic_exercise_pullup_leftonehand_wrist_name), res.getString(R.string.calisthenic_exercise_pullup_onehand_wrist_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pullup_leftonehand_wrist_description))),
                        R.drawable.skill_ani_pullups_mano_muneca4, R.drawable.animation_pullups_l7_onehand_wrist,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 8) {
                addExercise(res.getString(R.string.calisthenic_exercise_pullup_leftonehand_elbow_name), res.getString(R.string.calisthenic_exercise_pullup_onehand_elbow_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pullup_leftonehand_elbow_description))),
                        R.drawable.skill_ani_pullups_mano_codo4, R.drawable.animation_pullups_l8_onehand_elbow,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 9) {
                addExercise(res.getString(R.string.calisthenic_exercise_pullup_leftonehand_name), res.getString(R.string.calisthenic_exercise_pullup_onehand_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pullup_leftonehand_description))),
                        R.drawable.skill_ani_pullups_onehand3, R.drawable.animation_pullups_l9_onehand,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else {
                return;
            }
            // The mirrored flag is set only when a second-side pull-up was actually added.
            mirrored = true;
        }
    }

    /**
     * @param goal goal of the training
     */
    public void addPushupExercises(int level, int numberType, Goal goal) {
        // Uses the same goal ranges and string layout as the pull-up method. Here variant 1 goes
        // past 9, with a branch for level 10 and above.
        Resources res = App.getAppContext().getResources();

        int minReps = 4;
        int maxReps = 8;
        int minSets = 6;
        int maxSets = 14;

        if (goal == Goal.MUSCLESIZE_TRAINING) {
            minReps = 9;
            maxReps = 15;
            minSets = 15;
            maxSets = 25;
        }
        if (goal == Goal.ENDURANCE_TRAINING) {
            minReps = 16;
            maxReps = 25;
            minSets = 26;
            maxSets = 35;
        }

        String reps = minReps + " " + res.getString(R.string.to_word) + " " + maxReps + " ";
        String sets = minSets + " " + res.getString(R.string.to_word) + " " + maxSets + " ";

        if (numberType == 1) {
            // Level 0 or below falls into this first rung, as in the other methods.
            if (level <= 1) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pushup_incline_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pushup_incline_description))),
                        R.drawable.skill_animation_flexiones_inclinadas2, R.drawable.animation_pushups_l1_inclined,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 2) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pushup_knee_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pushup_knee_description))),
                        R.drawable.skill_animation_flexion_rodillas_3, R.drawable.animation_pushups_l2_knees,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 3) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pushup_normal_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pushup_normal_description))),
                        R.drawable.skill_animation_flexion_normal_3, R.drawable.animation_pushups_l3_normal,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 4) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pushup_slap_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pushup_slap_description))),
                        R.drawable.skill_animation_flexion_palmadas4, R.drawable.animation_pushups_l4_clap,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 5) {
                // Levels 5 and 6 use the set range: the description starts with the set text and
                // value is maxSets.
                this.addExercise(res.getString(R.string.calisthenic_exercise_pushup_assymmetric_name), null, maxSets,
                        (sets + (res.getString(R.string.calisthenic_exercise_pushup_assymmetric_description))),
                        R.drawable.skill_animation_flexion_asimetrica3, R.drawable.animation_pushups_l5_asimetrica,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 6) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pushup_archer_name), null, maxSets,
                        (sets + (res.getString(R.string.calisthenic_exercise_pushup_archer_description))),
                        R.drawable.skill_animation_flexion_arqueras3, R.drawable.animation_pushups_l6_arqueras,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 7) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pushup_thighslap_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pushup_thighslap_description))),
                        R.drawable.skill_animation_flexion_palmadamuslo7, R.drawable.animation_pushups_l7_claplegs,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 8) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_pushup_superman_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pushup_superman_description))),
                        R.drawable.skill_animation_flexion_superman8, R.drawable.animation_pushups_l8_superman,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 9) {
                // Level 9 is the only push-up rung with an alias, shared with its variant 2 below.
                this.addExercise(res.getString(R.string.calisthenic_exercise_pushup_onehand_rigth_name), res.getString(R.string.calisthenic_exercise_pushup_onehand_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pushup_onehand_rigth_description) )),
                        R.drawable.skill_animation_flexion_onehand_derecha3, R.drawable.animation_pushups_l9_onehand_rigth,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level >= 10) {
                // Every level of 10 or more maps to this entry, so the variant-1 ladder has no
                // upper limit.
                this.addExercise(res.getString(R.string.calisthenic_exercise_pushup_slapbehind_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pushup_slapbehind_description))),
                        R.drawable.skill_animation_flexion_palmatras7, R.drawable.animation_pushups_l10_backclap,
                        TimerType.CHRONOMETER, 30, level, numberType);
            }
        }

        if (numberType == 2) {
            // Only the one-hand push-up at level 9 has a second variant; other levels leave name
            // null. Unlike the pull-up and squat methods, this path never sets mirrored.
            if (level != 9) {
                return;
            } else if (level == 9) {
                addExercise(res.getString(R.string.calisthenic_exercise_pushup_onehand_left_name), res.getString(R.string.calisthenic_exercise_pushup_onehand_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_pushup_onehand_left_description) )),
                        R.drawable.skill_animation_flexion_onehand_izquierda3, R.drawable.animation_pushups_l9_onehand_left,
                        TimerType.CHRONOMETER, 30, level, numberType);
            }
        }
    }

    /**
     * Uses the same goal ranges as pull-ups and push-ups. Variant 1 treats level 0 or below as
     * level 1, and 9 or above as the top rung.
     */
    public void addSquatExercises(int level, int numberType, Goal goal) {
        Resources res = App.getAppContext().getResources();

        int minReps = 4;
        int maxReps = 8;
        int minSets = 6;
        int maxSets = 14;

        if (goal == Goal.MUSCLESIZE_TRAINING) {
            minReps = 9;
            maxReps = 15;
            minSets = 15;
            maxSets = 25;
        }
        if (goal == Goal.ENDURANCE_TRAINING) {
            minReps = 16;
            maxReps = 25;
            minSets = 26;
            maxSets = 35;
        }

        String reps = minReps + " " + res.getString(R.string.to_word) + " " + maxReps + " ";
        String sets = minSets + " " + res.getString(R.string.to_word) + " " + maxSets + " ";

        if (numberType == 1) {
            if (level <= 1) {
                //SQUAT FRONT
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_halfsquat_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_halfsquat_description))),
                        R.drawable.skill_animation_legs_sentadilla_parcial_fr5, R.drawable.animation_legs_l1_halfsquat,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 2) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_squat_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_squat_description))),
                        R.drawable.skill_animation_legs_sentadilla_full_fr6, R.drawable.animation_legs_l2_fullsquat,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 3) {
                // Level 3 is the only squat rung that uses the set range, with maxSets as value.
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_lunges_name), null, maxSets,
                        (sets + (res.getString(R.string.calisthenic_exercise_legs_lunges_description))),
                        R.drawable.skill_animation_legs_zancada12, R.drawable.animation_legs_l3_zancada,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 4) {
                // Level 4 is already one-sided: this entry and the variant-2 branch below pass the
                // same alias, image and animation, and differ only in name and description.
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_leftbulgariansquat_name), res.getString(R.string.calisthenic_exercise_legs_bulgariansquat_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_leftbulgariansquat_description))),
                        R.drawable.skill_animation_legs_bulgarian_squat3, R.drawable.animation_legs_l4_bulgariansquat,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 5) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_fullsquat_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_fullsquat_description))),
                        R.drawable.skill_animation_legs_sentadilla_profunda4, R.drawable.animation_legs_l5_deepsquat,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 6) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_explosivesquat_name), null, maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_explosivesquat_description))),
                        R.drawable.skill_animation_legs_sentadilla_explosiva6, R.drawable.animation_legs_l6_explosivesquat,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 7) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_rigthpistolsquat_half_name), res.getString(R.string.calisthenic_exercise_legs_pistolsquat_half_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_rigthpistolsquat_half_description) )),
                        R.drawable.skill_animation_legs_pistolsquat_half3, R.drawable.animation_legs_l7a_pistolsquat_half,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 8) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_rigthpistolsquat_name), res.getString(R.string.calisthenic_exercise_legs_pistolsquat_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_rigthpistolsquat_description) )),
                        R.drawable.skill_animation_legs_pistolsquat4, R.drawable.animation_legs_l8_pistolsquat,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level >= 9) { //level 9 is the hardest
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_rigth_fullshrimp_name), res.getString(R.string.calisthenic_exercise_legs_fullshrimp_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_rigth_fullshrimp_description) )),
                        R.drawable.skill_animation_legs_full_shrimp4, R.drawable.animation_legs_l9_full_shrimp,
                        TimerType.CHRONOMETER, 30, level, numberType);
            }
        }

        // Any numberType other than 1, including 0, takes this second-side path. It adds an entry
        // at levels 4, 7, 8 and 9 and then sets mirrored.
        if (numberType != 1) {
            if (level == 4) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_rigthbulgariansquat_name), res.getString(R.string.calisthenic_exercise_legs_bulgariansquat_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_rigthbulgariansquat_description))),
                        R.drawable.skill_animation_legs_bulgarian_squat3, R.drawable.animation_legs_l4_bulgariansquat,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 7) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_leftpistolsquat_half_name), res.getString(R.string.calisthenic_exercise_legs_pistolsquat_half_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_leftpistolsquat_half_description) )),
                        R.drawable.skill_animation_legs_pistolsquat_half3, R.drawable.animation_legs_l7a_pistolsquat_half,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level == 8) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_leftpistolsquat_name), res.getString(R.string.calisthenic_exercise_legs_pistolsquat_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_leftpistolsquat_description) )),
                        R.drawable.skill_animation_legs_pistolsquat4, R.drawable.animation_legs_l8_pistolsquat,
                        TimerType.CHRONOMETER, 30, level, numberType);
            } else if (level != 9) {
                return;
            } else if (level == 9) {
                this.addExercise(res.getString(R.string.calisthenic_exercise_legs_left_fullshrimp_name), res.getString(R.string.calisthenic_exercise_legs_fullshrimp_name), maxReps,
                        (reps + (res.getString(R.string.calisthenic_exercise_legs_left_fullshrimp_description) )),
                        R.drawable.skill_animation_legs_full_shrimp4, R.drawable.animation_legs_l9_full_shrimp,
                        TimerType.CHRONOMETER, 30, level, numberType);
            }

            // Reached only after one of the four second-side entries has been added.
            mirrored = true;
        }
    }
}
