package workout2;

import com.google.firebase.firestore.DocumentSnapshot;

import app.util.ValueParser;

import training.Program;
import training.RestExercise;
import training.Workout;

import java.util.ArrayList;
import java.util.Map;

/**
 * A calisthenics program: each training day runs the exercises of the chosen muscle groups at
 * their levels, as many rounds as exercisesPerSession, with a rest between exercises. Six days a
 * week with two groups or more alternate two workouts that split the groups; otherwise every
 * training day trains every group.
 */
public class CalisthenicsRoutine extends Program {

    private static final int REST_SECONDS = 60;

    public int coreLevel, squatsLevel, pushupsLevel, pullupsLevel;
    /** Mean level of the chosen groups. */
    public int level;

    private boolean core, legs, pushups, pullups;
    private CalisthenicExercise.Goal goal;

    public CalisthenicsRoutine(int coreLevel, int squatsLevel, int pushupsLevel, int pullupsLevel,
                               int daysPerWeek, int sessionDuration, int exercisesPerSession, int weeks,
                               boolean core, boolean legs, boolean pushups, boolean pullups,
                               boolean strengthGoal, boolean hypertrophyGoal, boolean enduranceGoal) {
        super();
        // The stored type value, as written; reading programs back by type depends on it.
        this.type = "calistenics";
        this.name = "Calisthenics";
        this.coreLevel = coreLevel;
        this.squatsLevel = squatsLevel;
        this.pushupsLevel = pushupsLevel;
        this.pullupsLevel = pullupsLevel;
        this.workoutDaysPerWeek = daysPerWeek;
        this.duration = sessionDuration;
        // setsPerWorkout is the number of rounds each workout repeats.
        this.setsPerWorkout = exercisesPerSession;
        this.weeks = weeks;
        this.core = core;
        this.legs = legs;
        this.pushups = pushups;
        this.pullups = pullups;

        // Same precedence as the level page: hypertrophy over endurance over strength.
        goal = CalisthenicExercise.Goal.FORCE_TRAINING;
        if (enduranceGoal)
            goal = CalisthenicExercise.Goal.ENDURANCE_TRAINING;
        if (hypertrophyGoal)
            goal = CalisthenicExercise.Goal.MUSCLESIZE_TRAINING;

        int sum = 0;
        for (CalisthenicExercise.BodyType group : groups())
            sum += levelOf(group);
        // Integer mean, rounded down: levels 2, 3 and 3 give 2. With no group chosen the level is
        // 1.
        level = groups().isEmpty() ? 1 : sum / groups().size();
    }

    public CalisthenicsRoutine(DocumentSnapshot doc) {
        super(doc);
        // Documents without these fields fall back to level 1.
        coreLevel = ValueParser.toInt(doc.get("core_level"), 1);
        squatsLevel = ValueParser.toInt(doc.get("squats_level"), 1);
        pushupsLevel = ValueParser.toInt(doc.get("pushups_level"), 1);
        pullupsLevel = ValueParser.toInt(doc.get("pullups_level"), 1);
        level = ValueParser.toInt(doc.get("level"), 1);
    }

    private ArrayList<CalisthenicExercise.BodyType> groups() {
        ArrayList<CalisthenicExercise.BodyType> groups = new ArrayList<>();
        // The order CORE, SQUATS, PUSHUPS, PULLUPS decides how generate splits the groups.
        if (core) groups.add(CalisthenicExercise.BodyType.CORE);
        if (legs) groups.add(CalisthenicExercise.BodyType.SQUATS);
        if (pushups) groups.add(CalisthenicExercise.BodyType.PUSHUPS);
        if (pullups) groups.add(CalisthenicExercise.BodyType.PULLUPS);
        return groups;
    }

    public CalisthenicsRoutine generate() {
        ArrayList<CalisthenicExercise.BodyType> groups = groups();
        // Rebuilds from scratch, so any earlier workouts are dropped.
        workouts = new ArrayList<>();
        // With all four groups the split is CORE and PUSHUPS, then SQUATS and PULLUPS. A single
        // group on six days still makes one workout.
        if (workoutDaysPerWeek == 6 && groups.size() > 1) {
            ArrayList<CalisthenicExercise.BodyType> first = new ArrayList<>(), second = new ArrayList<>();
            for (int i = 0; i < groups.size(); i++)
                (i % 2 == 0 ? first : second).add(groups.get(i));
            workouts.add(buildWorkout(first));
            workouts.add(buildWorkout(second));
        } else {
            workouts.add(buildWorkout(groups));
        }
        return this;
    }

    private Workout buildWorkout(ArrayList<CalisthenicExercise.BodyType> groups) {
        Workout workout = new Workout();
        // Example: 2 rounds of 2 groups, each giving 3 exercises, make 12 exercises and 11 rests.
        for (int round = 0; round < setsPerWorkout; round++)
            for (CalisthenicExercise.BodyType group : groups)
                for (CalisthenicExercise ex : CalisthenicExercise.buildExercises(levelOf(group), goal, group)) {
                    // Rest goes only between exercises, never first or last.
                    if (workout.exerciseCount() > 0)
                        workout.addExercise(new RestExercise(REST_SECONDS));
                    workout.addExercise(ex);
                }
        return workout;
    }

    private int levelOf(CalisthenicExercise.BodyType group) {
        switch (group) {
            case CORE:
                return coreLevel;
            case SQUATS:
                return squatsLevel;
            case PUSHUPS:
                return pushupsLevel;
            // PULLUPS and any group not named above take pullupsLevel.
            default:
                return pullupsLevel;
        }
    }

    /**
     * Minutes of the first workout day.
     */
    public int getDuration() {
        // With the six-day split, the second workout can take a different number of minutes.
        return workouts.isEmpty() ? 0 : workouts.get(0).getTotalMinutes();
    }

    /**
     * The workout of the current day: the training days so far pick the workouts in turn.
     */
    public Workout createWorkout() {
        int trainingDays = 0;
        // Counts the training days before today; day 1 has none, so it gets the first workout.
        for (int day = 1; day < currentDay; day++)
            if (isTrainingDay(day))
                trainingDays++;
        // Example: six days a week with two workouts and currentDay 9. Days 1 to 6 and 8 train,
        // which is 7 days, so index 1.
        return workouts.get(trainingDays % workouts.size());
    }

    /**
     * Training days are spread over each week with the rest days between them and at its end:
     * two days train on days 1 and 4, three on 1, 3 and 5, six on 1 to 6.
     */
    @Override
    public boolean isTrainingDay(int day) {
        // Values out of range, including 0 and 7, make every day a training day.
        if (workoutDaysPerWeek < 1 || workoutDaysPerWeek > 6)
            return true;
        // Example: 4 days give a spacing of 1, so days 1 to 4 train and days 5 to 7 rest.
        int spacing = 6 / workoutDaysPerWeek;
        // Days count from 1; day 8 has dayOfWeek 0, the start of week two.
        int dayOfWeek = (day - 1) % 7;
        return dayOfWeek % spacing == 0 && dayOfWeek < spacing * workoutDaysPerWeek;
    }

    @Override
    public String dayName(int day) {
        // Rest days take the name that Program gives them.
        return isTrainingDay(day) ? "Training Day" : super.dayName(day);
    }

    @Override
    public Map<String, Object> toMap(boolean toSaveWorkouts) {
        Map<String, Object> map = super.toMap(toSaveWorkouts);
        map.put("core_level", coreLevel);
        map.put("squats_level", squatsLevel);
        map.put("pushups_level", pushupsLevel);
        map.put("pullups_level", pullupsLevel);
        map.put("level", level);
        return map;
    }
}
