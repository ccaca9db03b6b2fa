/*
 * Collects a family's details: head-of-family fields at the top, then one inflated member form per
 * family member, added one at a time into layoutMain. Typing the member count clears the list and
 * adds the first form. Each form's button either appends the next form or, on the last one, reads
 * every form back. The member-form fields are shared references that initView(View) re-points at
 * one form's views, so each step that reads them (date pick, save) first re-binds them to the form
 * it works on. Date fields open a picker whose result can fill that form's age or completed
 * marriage years.
 */
package sb.group.sbgyan;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import sb.group.sbgyan.model.FamilyMember;

public class RelationshipFormActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Head-of-family inputs, bound once in initView() and read directly by saveFormDetails.
     */
    EditText  etNoOfMember, etBloodGrp, etContactNo, etWhatsApp, etFamilyHead;
    TextView tvMemberDetails;
   /**
    * Member-form inputs shared by all inflated forms; they refer to whichever form initView(View)
    * bound last, so code reading them must re-bind first.
    */
   EditText etName, etDob, etAge, etBirthVillage, etBirthTaluka, etBirthCity,
            etEducation, etEngagementDate, etDateOfMarriage, etCompletedYearMarriage, etLanguageKnown,
            etAchievement, etFavSweet, etFavIceCream, etFavHotel, etRelativesAbroad, etFaithInGod,
            etTotalLifeInsurance, etInsuredFamily, etLiabilities, etPresentVehicle, etDreamCar, etRetirementFund, etExpRetirementIncome,
            etFavHero, etFavHeroine, etSocialActivity, etMemberClub, etHobby, etDreamCareerChild, etFavBook,
            etFamilyPhysician, etBigLICHeard, etWantToChangeLife;
    LinearLayout layoutMain;
    Button btnNextMember;
    /**
     * total is the member count parsed from etNoOfMember; memberCount is the 1-based number of the
     * form most recently added, shared by every form's button.
     */
    int total=0, memberCount=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relationship_form);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
       setTitle("Relationship Form");
       initView();
    }
    /**
     * Binds the head fields and wires the count field and the blood-group picker; runs once from
     * onCreate.
     */
    private void initView() {
        etNoOfMember = (EditText)findViewById(R.id.etNoOfMember);
        etFamilyHead = (EditText) findViewById(R.id.etFamilyHead);
        etBloodGrp = (EditText)findViewById(R.id.etBloodGrp);
        etContactNo = (EditText)findViewById(R.id.etContactNo);
        etWhatsApp = (EditText)findViewById(R.id.etWhatsAppNo);
        layoutMain = (LinearLayout)findViewById(R.id.layoutMain);

        etNoOfMember.addTextChangedListener(new SbTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                try {
                    // The whole text is reparsed on each edit; empty or non-numeric text throws
                    // and lands in the catch, which clears all member forms and restarts numbering
                    // at 1.
                    total = Integer.parseInt(etNoOfMember.getText().toString());
                    // Zero or a negative count leaves the existing forms in place. A positive
                    // count clears them and adds a single form numbered with the current
                    // memberCount, which this branch does not reset.
                    if(total>0) {
                       layoutMain.removeAllViews();
                       addRelationshipForm();
                    }

                }catch (Exception e){
                    Log.i("Error", e.toString());
                    layoutMain.removeAllViews();
                    memberCount = 1;
                }
            }
        });
        etBloodGrp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showBloodGroupDialog();
            }
        });
    }

    private void showBloodGroupDialog() {
        // The dialog cannot be dismissed without choosing; the tapped index is looked up in the
        // same array the list was built from.
        new AlertDialog.Builder(this).setTitle("Select Blood Group").setCancelable(false).setItems(R.array.blood_grp, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                etBloodGrp.setText(getResources().getStringArray(R.array.blood_grp)[i]);
            }
        }).show();
    }

    /**
     * Inflates one member form, binds the shared fields to it, wires its button and pickers, and
     * appends it to layoutMain.
     */
    private void addRelationshipForm() {
        View view = getLayoutInflater().inflate(R.layout.relationship_form1, null);
        initView(view);
        tvMemberDetails.setText("Member"+memberCount+" Details");
        // The form is the last one when the next number would exceed total; with total 3, forms 1
        // and 2 keep the layout's label and form 3 shows Submit.
        if(memberCount+1>total){
            btnNextMember.setText("Submit");

        }
        btnNextMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the shared memberCount at click time, not the number this form was created
                // with, so any visible button decides by the latest form.
                if(memberCount+1>total){
                    saveFormDetails();
                    Toast.makeText(RelationshipFormActivity.this, "Submit", Toast.LENGTH_SHORT).show();
                }else{
                    memberCount++;
                    if(memberCount<=total) {
                        addRelationshipForm();
                    }
                }
            }
        });

        // The three date fields share the activity's onClick, which opens the date picker for
        // whichever field was tapped.
        etDateOfMarriage.setOnClickListener(this);
        etEngagementDate.setOnClickListener(this);
        etDob.setOnClickListener(this);
        // The listener receives the tapped field itself, so the dialog writes into this form's
        // field even after the shared reference moves to a later form.
        etLanguageKnown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguageKnownDialog((EditText) view);
            }
        });
       layoutMain.addView(view);

    }


    /**
     * Re-points the shared member fields at the views inside one form; member fields not looked up
     * here keep their previous value.
     */
    private void initView(View view) {
        tvMemberDetails = (TextView)view.findViewById(R.id.tvMemberDetails);
        btnNextMember = (Button)view.findViewById(R.id.btnNextMember);
        etDob = (EditText)view.findViewById(R.id.etDob);
        etAge = (EditText)view.findViewById(R.id.etAge);
        etDateOfMarriage = (EditText)view.findViewById(R.id.etDateOfMarriage);
        etEngagementDate = (EditText)view.findViewById(R.id.etEngagementDate);
        etCompletedYearMarriage = (EditText)view.findViewById(R.id.etCompletedYearMarriage);
        etLanguageKnown = (EditText)view.findViewById(R.id.etLanguageKnown);
        etName = (EditText)view.findViewById(R.id.etName);
        etBirthVillage = (EditText)view.findViewById(R.id.etBirthVillage);
        etBirthCity = (EditText)view.findViewById(R.id.etBirthCity);
        etBirthTaluka = (EditText)view.findViewById(R.id.etBirthTaluka);
        etEducation = (EditText)view.findViewById(R.id.etEducation);
    }


    private void showLanguageKnownDialog(final EditText etLanguageKnown) {
        // Starts empty and nothing is pre-checked, so reopening the dialog does not show earlier
        // picks; entries keep the order in which they were checked.
        final ArrayList languages = new ArrayList();
        final String[] languages_known = getResources().getStringArray(R.array.language_known);
        new AlertDialog.Builder(this).setMultiChoiceItems(R.array.language_known, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean b) {

                if (b == true) {
                    languages.add(languages_known[i]);
                } else {
                    // Unchecking removes the first entry equal to that language string.
                    languages.remove(languages_known[i]);
                }
            }
        }).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Writes the list's toString, so two picks give text shaped like [first, second];
                // Cancel leaves the field unchanged.
                etLanguageKnown.setText(languages.toString());
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();

    }

    private void showDatePickerDialog(final EditText editText) {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(RelationshipFormActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
               // The picker's month is 0-based, hence the +1; day 5 with month index 2 is shown as
               // 5-3-year.
               editText.setText(selectedDay+"-"+(selectedMonth+1)+"-"+selectedYear);
                // This Date and the current one in checkEditText use the same year-month-day
                // constructor, so they share its year offset and stay comparable.
                Date birthDate = new Date(selectedYear, selectedMonth, selectedDay);
                checkEditText(editText, birthDate);
            }
        }, year, month, day);
        datePickerDialog.show();

    }

    private void checkEditText(View view, Date birthDate){
        // the derived fields are those of the picked field's own member form
        initView((View) view.getParent());
        Calendar calendar = Calendar.getInstance();
        // Today with the time of day dropped, built the same way as the picked date.
        Date currentDate = new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The result goes to the age field for a birth date or to the completed-years field for a
        // marriage date.
        long years= BrandExpressConstants.ageCalculation(currentDate, birthDate);

        // An engagement date matches no case, so it derives nothing.
        switch (view.getId()){
            case R.id.etDob:
                etAge.setText(String.valueOf(years));
                break;
            case R.id.etDateOfMarriage:
                etCompletedYearMarriage.setText(String.valueOf(years));
                break;
        }
    }

    /**
     * Reads the head fields once, then walks every member form in layoutMain in order, re-binding
     * the shared fields to each before copying them into a new FamilyMember.
     */
    private void saveFormDetails() {
        String name = etFamilyHead.getText().toString();
        String noOfMember = etNoOfMember.getText().toString();
        String contactNo = etContactNo.getText().toString();
        String whatsAppNo= etWhatsApp.getText().toString();
        String bloodGrp = etBloodGrp.getText().toString();

        for(int i=0; i<layoutMain.getChildCount(); i++){
            View view = layoutMain.getChildAt(i);
            initView(view);
            FamilyMember familyMember = new FamilyMember();
            familyMember.setName(this.etName.getText().toString());
            familyMember.setDob(this.etDob.getText().toString());
            // no birth date picked leaves the age at 0
            familyMember.setAge(this.etAge.getText().length() == 0 ? 0 : Integer.parseInt(this.etAge.getText().toString()));
            familyMember.setBirthVillage(this.etBirthVillage.getText().toString());
            familyMember.setBirthCity(this.etBirthCity.getText().toString());
            familyMember.setBirthTaluka(this.etBirthTaluka.getText().toString());
            familyMember.setEducation(this.etEducation.getText().toString());
            familyMember.setEngagementDate(this.etEngagementDate.getText().toString());
            familyMember.setMarriageDate(this.etDateOfMarriage.getText().toString());
            familyMember.setCompletedMarriageYear(this.etCompletedYearMarriage.getText().toString());
            familyMember.setLanguageKnown(this.etLanguageKnown.getText().toString());

        }
    }

    @Override
    public void onClick(View view) {
        // Only the date fields register this listener, and each is an EditText, so the check
        // routes every one of them to the picker.
        if(view instanceof EditText){
            showDatePickerDialog((EditText)view);
        }
    }

}
