/*
 * Calisthenics workout session, built either from a stored Firestore document (reading its
 * "number" field) or from a routine (copying its id and level and generating its workout).
 * logExperience totals strength and cardio experience over the workout's exercises and stores the
 * sums on the session, while toMap adds "number" to the parent's map.
 */
package workout2

import com.google.firebase.firestore.DocumentSnapshot
import training.WorkoutSession

class CalisthenicsSession : WorkoutSession {
    companion object

    private var number = 0L


    constructor(document: DocumentSnapshot?) : super(document!!) {

        this.type = "calistenics"

        this.name = "Street Workout"

        if(snapshot!!.get("number")!=null) {
            // Passing through toInt keeps only the low 32 bits before widening back to Long.
            number = (snapshot!!.get("number") as Long?)!!.toInt().toLong()
        }else{
            number=0L
        }
    }

    constructor(program: CalisthenicsRoutine) : super() {
        this.name = "Street Workout Calisthenics"
        this.type = "calistenics"

        this.programId = program.documentId
        this.programLevel = program.level

        workout = program.createWorkout()
    }

    fun logExperience(){
        var numEx=0
        var strengthSum=0.0
        var cardio=0.0
        var level=0

        workout!!.exercises.forEach {
            // An exact class match, so subclasses of CalisthenicExercise are not counted.
            if(CalisthenicExercise::class.java == it::class.java) {
                (it as CalisthenicExercise).refreshStats()

                strengthSum+=it.strengthExp
                cardio += it.cardioExp
                level += it.level
                numEx+=1
            }
        }
        // Average level falls back to 0.0 when no exercise matched, avoiding division by zero.
        println("GET EXPERIENCES VALUES "+";"+"WORKOUT: strength experience gained:"+strengthSum+", Cardio experience gained: "+cardio+", num exercises: "+numEx+", level avg: "+ (if(numEx>0) level.toDouble()/numEx.toDouble()else 0.0) +" ,date: "+date+", activity id: "+activityId)

        strengthExperience=strengthSum
        cardioExperience=cardio

    }




    override fun toMap(): MutableMap<String, Any?> {

        val document = super.toMap()!!

        // toMutableMap builds a copy, so "number" is added to the returned copy only.
        document.toMutableMap().let {
            it["number"] = number
            return it
        }
    }
}
