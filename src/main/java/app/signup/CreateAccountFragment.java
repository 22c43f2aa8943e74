/*
 * Renders the account-creation page of the setup flow hosted by PSMain. It reads the name, email
 * and password fields and registers the user through Firebase email/password auth. On success it
 * seeds the shared UserProfile and asks the activity to finish and go home. While the request is
 * in flight, showLoading disables the form and shows the progress bar. The completion callback
 * then calls hideLoading on both success and failure to undo it.
 */
package app.signup;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Programs.Setup.PSMain;

import app.analytics.AnalyticsEvents;
import app.fitness.user.UserProfile;
import app.pet.Pet;
import app.program.configuration.SetupFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class CreateAccountFragment extends SetupFragment {

	/**
	 * Bound in onCreateView and read again inside the click handler, so they must stay fields
	 * rather than locals.
	 */
	TextView nameView, emailView, passwordView;
	Button signupButton;

	/**
	 * Assigned in onCreateView before the signup listener is attached, so it is set whenever a
	 * click can reach it.
	 */
	FirebaseAuth mAuth;

	@Override
	public View onCreateView(
	 LayoutInflater inflater, ViewGroup container,
	 Bundle savedInstanceState
	                        )
	{
		final View v = inflater.inflate(R.layout.account_create_activity, container, false);
		// Throws ClassCastException if the fragment is hosted by any activity other than PSMain.
		final PSMain activity = (PSMain) requireActivity();

		AnalyticsEvents.logRegisterOpened();

		Toolbar toolbar = v.findViewById(R.id.toolbar);

		// Initialize Firebase Auth
		mAuth = FirebaseAuth.getInstance();

		nameView = v.findViewById(R.id.nameTV);
		emailView = v.findViewById(R.id.emailTV);
		passwordView = v.findViewById(R.id.passwordTV);

		ImageButton backBtn = v.findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Navigation is delegated entirely to the host activity; the fragment keeps no
				// page state of its own.
				activity.goToPreviousPage();
			}
		});

		signupButton = v.findViewById(R.id.signupEmailBtn);
		signupButton.setOnClickListener(new View.OnClickListener() {
			// Only emptiness is checked locally. A malformed email or weak password passes here
			// and is reported through the failure toast with Firebase's own message.
			@Override public void onClick(View v) {final String name = nameView.getText().toString(), email = emailView.getText().toString(), password = passwordView.getText().toString();
				if(email.isEmpty() || password.isEmpty() || name.isEmpty()){ Toast.makeText(getContext(), "name, email or password is invalid", Toast.LENGTH_SHORT).show(); return; }

				// Disabling the form before the async call keeps the button from starting a second
				// registration while the first is pending.
				showLoading();
				// The listener is scoped to the activity, so Firebase drops the callback if that
				// activity stops before the task completes.
				mAuth.createUserWithEmailAndPassword(email, password)
				 .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
					 @Override public void onComplete(Task<AuthResult> task) {if(task.isSuccessful()) {Log.d("CreateAccountActivity", "createUserWithEmail:success");

						 UserProfile profile = UserProfile.Companion.getInstance();
						 // The profile's stats are replaced with a new Pet before the entered name
						 // is applied.
						 profile.setStats(new Pet(true));
						 profile.rename(name);
						 AnalyticsEvents.logLoginRegistered("email");
						 // The host activity is asked to leave setup only after the profile has
						 // been updated.
						 activity.finishAndGoHome();
				 } else {Log.w("CreateAccountActivity", "createUserWithEmail:failure", task.getException());
					 Toast.makeText(getContext(), task.getException().getMessage(), Toast.LENGTH_SHORT).show(); }

						 // Runs after either branch, so the form is re-enabled even when
						 // registration fails.
						 hideLoading();
					 }
				 });
			}
		});



		return v;
	}

	public void hideLoading(){
		// Expects the fragment view to be attached; requireView() is called after the async callback, when
		// the view may already be gone.
		final ConstraintLayout group = requireView().findViewById(R.id.mainLayout);
		// Only direct children of mainLayout are toggled; views nested inside a child group keep
		// their own enabled state.
		for(int i = 0; i < group.getChildCount(); ++i){ View child = group.getChildAt(i); child.setEnabled(true); }

		requireView().findViewById(R.id.progressBar).setVisibility(View.GONE);
	}

	public void showLoading(){
		final ConstraintLayout group = requireView().findViewById(R.id.mainLayout);
		// Mirrors hideLoading exactly, so the two calls must stay paired to leave the form usable.
		for(int i = 0; i < group.getChildCount(); ++i){ View child = group.getChildAt(i); child.setEnabled(false); }

		requireView().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
	}
}
