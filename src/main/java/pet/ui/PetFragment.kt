/*
 * Hosts a Compose screen inside a fragment and shows the pet taken from the UserProfile
 * singleton's stats. showPetScreen keeps that Pet in Compose state and applies elapsed time to it
 * on each composition. It cycles the pet's image frames every 150 ms and registers a stats
 * listener on the profile that swaps in the new pet. showPetStats draws the cardio and strength
 * levels, experience and shield bars through showProgressBar, followed by a day count. The
 * listener is registered from inside composition and cleared in onDestroyView, so the profile
 * keeps no reference to a destroyed view.
 */
package pet.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import app.fitness.user.UserProfile
import app.pet.Pet
import com.daldenor.rocksfit.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Fragment whose whole UI is built in code as a ComposeView, with no layout inflation.
 */
class PetFragment : Fragment() {

    /**
     * Set in onCreate from the arguments bundle; it stays null when no bundle was supplied or the
     * key is missing, because Bundle.getString returns null for an absent key.
     */
    private var argOne: String? = null
    private var argTwo: String? = null

    /**
     * Runs before onCreateView, so both argument fields are already filled by the time the view is
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argOne = it.getString("param1")
            argTwo = it.getString("param2")
        }
    }

    /**
     * Creates the ComposeView from the attached context, and inflater and container play no part.
     * requireContext throws IllegalStateException if the fragment is not attached. The content
     * lambda is set only once here; later changes on screen come from the state kept inside
     * showPetScreen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentContext: Context = requireContext()
        val composeView = ComposeView(fragmentContext)
        composeView.setContent {
            // The screen always reads UserProfile.getInstance(); the fragment arguments read in
            // onCreate are not passed into the UI.
            with(UserProfile.getInstance()) {
                // stats is resolved on the profile instance through the with block. Because
                // showPetScreen stores it in remember, the value passed on later recompositions of
                // this lambda is ignored, and only the stats listener replaces the held pet.
                showPetScreen(stats)
            }
        }
        return composeView
    }

    /**
     * Runs when the view is torn down while the fragment itself may still exist, which is the
     * point where the listener set from composition must be dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The profile outlives this screen, so it stops calling into the disposed one.
        UserProfile.getInstance().setOnStatsChangedListener(null)
    }

    /**
     * Dynamic Pet screen with animations
     */
    @Composable
    fun showPetScreen(pet: Pet) {

        //Declare a mutable state to hold the current pet
        var currentPet by remember { mutableStateOf(pet) }

        // This runs on every recomposition, including each frame change every 150 ms, so
        // applyElapsedTime() is called repeatedly rather than once.
        val managedPet = currentPet
        managedPet.applyElapsedTime()

        // painterResource(currentFrame) needs drawable resource ids, so this list holds ids. It is
        // indexed at [0] below, so an empty list throws IndexOutOfBoundsException on the first
        // composition.
        val frameList = managedPet.petImages// get frame resources of the pet

        // animation counter
        var count by remember { mutableStateOf(0) }
        // The remember has no key, so the first frame of the first pet is kept. After a pet change
        // the old frame stays on screen until the next 150 ms tick picks a frame from the new
        // list.
        var currentFrame by remember { mutableStateOf(frameList[0]) }

        /**
         * Animation
         * Cycle through frames
         */

        // reload the pet whenever the user's stats change
        LaunchedEffect(Unit) {
            // The listener is registered once per composition and removed in onDestroyView.
            // Assigning currentPet triggers recomposition of this screen, which re-runs
            // applyElapsedTime() on the new stats.
            UserProfile.getInstance().setOnStatsChangedListener(object : UserProfile.OnStatsChangedListener {
                // The changed flag is ignored, so every callback reloads the stats, whatever value
                // is passed.
                override fun onStatsChanged(changed: Boolean) {
                    // mutableStateOf uses structural equality by default. If stats returns an
                    // object equal to the one already held, the assignment counts as no change and
                    // nothing recomposes.
                    currentPet = UserProfile.getInstance().stats
                }
            })
        }
        // Restarts whenever the frame list changes, so a new pet's frames are cycled.
        LaunchedEffect(frameList) {
            // The loop ends only when its coroutine is cancelled, either because frameList changed
            // or because the screen left composition. delay is the cancellation point. count is
            // not reset on restart: with count 5 and a new list of size 3, the next tick makes it
            // 6, which is at least 3, so it goes to 0.
            while (true) {
                // Each frame is shown for 150 ms, so a list of 4 frames loops every 600 ms.
                delay(150.milliseconds) // number of milliseconds
                // Worked example with 4 frames: count goes 1, 2, 3, then 4 is reset to 0. After
                // the initial frame 0 the order is 1, 2, 3, 0 and repeats.
                count++// increment and start the cycle

                // reset the count to zero if the number has been reached
                if(count >= frameList.size) count = 0
                // now go and get the value from the framelist
                currentFrame = frameList[count]
            }
        }


        /**
         * Animation End
         */
        /**
         * Pet screen
         */
        Column (modifier = Modifier
            .fillMaxHeight()
        ) {
            // Show the stats
            showPetStats(managedPet)

            // Column measures this Box after the stats card. fillMaxHeight therefore takes the
            // remaining height, and the avatar is centred in the area below the card.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
            ) {
                // show avatar
                Image(
                    painter = painterResource(currentFrame),
                    contentDescription = "",
                    modifier =
                    Modifier
                        .align(Alignment.Center)
                        .size(250.dp) // set the size
                )
            }


        }
        /**
         * Pet Screen end
         */

    }

    /**
     * Progress bar of width [barWidth], filled with [foregroundColor] to [percent] percent
     */
    @Composable
    fun showProgressBar(
        modifier: Modifier,
        barWidth: Dp,
        foregroundColor: Brush,
        percent: Int,
        showProgress: Boolean
    ){
        // Multiplying before dividing gives the filled width in proportion: 200.dp at 45 percent
        // is 9000.dp, then 90.dp after the division. The same modifier is applied to the outer
        // track and to the fill, so both get the caller's rounded clip and 6.dp height.
        var filledWidth = barWidth * percent
        // Dp holds a float, so the division keeps fractions: 60.dp at 33 percent gives 19.8.dp,
        // not a rounded whole number.
        filledWidth /= 100 // divide by 100 to get new size

        // Parent box container
        Box(
            modifier = modifier
                .background(Color.Gray)
                .width(barWidth)
        ){
            // the filled part
            Box(
                modifier = modifier
                    .background(foregroundColor)
                    .width(filledWidth) // adjust the width by the percent
            )
        }

    }

    /**
     * Pet Stats
     */
    @Composable
    fun showPetStats(pet: Pet){
        // Full-width container whose only job is to place the card at the top centre.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp) // touch the padding to 0
            ) {

            // The card's elevation draws a shadow that separates the stats block from the avatar
            // below it.
            Card(
                modifier = Modifier
                    .align(Alignment.TopCenter),
                elevation = 10.dp
            ){
                // Centres the single inner column across the full card width, with 10.dp above and
                // below.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp)
                    , horizontalArrangement = Arrangement.Center
                    , verticalAlignment = Alignment.CenterVertically)
                {
                    // Stacks the cardio section, the strength section and the day counter. All
                    // three are centred horizontally in this column.
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Cardio
                        Text(
                            stringResource(R.string.general_CARDIO),
                            Modifier.padding(bottom = 5.dp),
                            fontSize = 18.sp
                        )
                        Row(
                            modifier = Modifier.padding(bottom = 5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The empty content description passes no label to accessibility
                            // services for this icon.
                            Icon(
                                Icons.Filled.Favorite,
                                "",
                                Modifier.size(45.dp),
                                tint = Color(0xFFF35555)
                            )
                            Column(
                                modifier = Modifier.padding(end = 5.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The level number is shown as is, through toString, with no
                                // formatting.
                                Text(pet.cardioLevel.toString(), fontSize = 25.sp)
                                Text(stringResource(R.string.general_LEVEL), fontSize = 13.sp)
                            }
                            // End alignment lines up the main bar row and the shield row at their
                            // right edges.
                            Column(horizontalAlignment = Alignment.End) {
                                Row(
                                    modifier = Modifier.padding(top = 0.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // toInt drops any fraction of cardioPercent, so 67.9 draws as
                                    // 67 percent of the 200.dp track.
                                    showProgressBar(
                                        Modifier.clip(RoundedCornerShape(10.dp)).height(6.dp),
                                        200.dp,
                                        Brush.horizontalGradient(listOf(Color(0xFFF35555), Color(0xFFF35555))),
                                        pet.cardioPercent.toInt(),
                                        true
                                    )
                                    // The fixed 70.dp width keeps this label the same size in both
                                    // rows, so the bars to its left stay aligned whatever the
                                    // digits are.
                                    Text(
                                        "${pet.cardioExperience.toInt()} / ${pet.cardioLevelRank}",
                                        Modifier.padding(start = 5.dp).width(70.dp),
                                        fontSize = 11.sp,
                                        textAlign = TextAlign.Start
                                    )
                                }
                                Row(
                                    modifier = Modifier.padding(top = 0.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The shield row reuses the same drawable for both sections,
                                    // and only the bar values differ.
                                    Icon(
                                        painterResource(R.drawable.ic_shield2),
                                        "",
                                        Modifier.size(20.dp),
                                        tint = Color.LightGray
                                    )
                                    // The shorter 60.dp track makes the shield bar visibly smaller
                                    // than the 200.dp experience bar. For example, 50 percent
                                    // fills 30.dp.
                                    showProgressBar(
                                        Modifier.clip(RoundedCornerShape(10.dp)).height(6.dp),
                                        60.dp,
                                        Brush.horizontalGradient(listOf(Color.LightGray, Color.LightGray)),
                                        pet.shieldCardioPercent.toInt(),
                                        true
                                    )
                                    // The current shield is truncated to a whole number and shown
                                    // against its cap, in the form shield / cap.
                                    Text(
                                        "${pet.shieldCardio.toInt()} / ${pet.cardioCap}",
                                        Modifier.padding(start = 5.dp).width(70.dp),
                                        fontSize = 11.sp,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                        }

                        // Strength
                        Text(
                            stringResource(R.string.general_STRENGTH),
                            Modifier.padding(top = 10.dp, bottom = 5.dp),
                            fontSize = 18.sp
                        )
                        // Same layout as the cardio row, except that this Row has no bottom
                        // padding.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Filled.FitnessCenter,
                                "",
                                Modifier.size(45.dp),
                                tint = Color(0xFF00A5FF)
                            )
                            Column(
                                modifier = Modifier.padding(end = 5.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Shows the strength level above the same LEVEL label that the
                                // cardio block uses.
                                Text(pet.strengthLevel.toString(), fontSize = 25.sp)
                                Text(stringResource(R.string.general_LEVEL), fontSize = 13.sp)
                            }
                            Column(horizontalAlignment = Alignment.End) {
                                Row(
                                    modifier = Modifier.padding(top = 0.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // A gradient of two equal colours draws a flat fill while
                                    // keeping the Brush type that showProgressBar expects.
                                    showProgressBar(
                                        Modifier.clip(RoundedCornerShape(10.dp)).height(6.dp),
                                        200.dp,
                                        Brush.horizontalGradient(listOf(Color(0xFF00A5FF), Color(0xFF00A5FF))),
                                        pet.strengthPercent.toInt(),
                                        true
                                    )
                                    Text(
                                        "${pet.strengthExperience.toInt()} / ${pet.strengthLevelRank}",
                                        Modifier.padding(start = 5.dp).width(70.dp),
                                        fontSize = 11.sp,
                                        textAlign = TextAlign.Start
                                    )
                                }
                                Row(
                                    modifier = Modifier.padding(top = 0.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painterResource(R.drawable.ic_shield2),
                                        "",
                                        Modifier.size(20.dp),
                                        tint = Color.LightGray
                                    )
                                    // The strength shield bar uses the same 60.dp track and grey
                                    // fill as the cardio shield bar.
                                    showProgressBar(
                                        Modifier.clip(RoundedCornerShape(10.dp)).height(6.dp),
                                        60.dp,
                                        Brush.horizontalGradient(listOf(Color.LightGray, Color.LightGray)),
                                        pet.shieldStrengthPercent.toInt(),
                                        true
                                    )
                                    // The shield text here reads shieldStrength against
                                    // strengthCap, just as the cardio row reads its own pair.
                                    Text(
                                        "${pet.shieldStrength.toInt()} / ${pet.strengthCap}",
                                        Modifier.padding(start = 5.dp).width(70.dp),
                                        fontSize = 11.sp,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                        }

                        // Day counter
                        Text(
                            "${stringResource(R.string.general_DAY)} ${pet.ageDays}",
                            Modifier.padding(top = 10.dp),
                            fontSize = 19.sp
                        )
                    }
                }
            }

        }
    }

    /**
     * Declared with no members, so it adds nothing that can be called on the class.
     */
    companion object

}
