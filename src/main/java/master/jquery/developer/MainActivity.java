/*
 * Hosts a Cordova web page and, on each back press, tries to show an interstitial ad, then asks
 * the user whether to close. onCreate must run first, since it creates the interstitial field that
 * onBackPressed reads. A back press whose ad had finished loading swaps the field for a new,
 * loading interstitial; the Yes button ends the activity through keluar.
 */
package master.jquery.developer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import belvenia.anatomia.human.R;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitial;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
  	    super.onCreate(savedInstanceState);

		// launchUrl is the start page inherited from CordovaActivity; it is loaded before the ad
		// is requested.
		loadUrl(launchUrl);

       interstitial = new InterstitialAd(this);
       interstitial.setAdUnitId(AD_UNIT_ID);
       interstitial.loadAd(new AdRequest.Builder().build());
	        	
  	}

	
    @Override
    public void onBackPressed() {
	     Log.d(TAG, "onBackPressed Called");
	     
		// Shows the ad loaded earlier; one still loading is kept, not replaced below.
		boolean shown = interstitial.isLoaded();
		interstitial.show();
		
	     // The dialog is built on every back press and the parent handler is never called, so back
	     // alone never leaves the activity; only Yes does.
	     AlertDialog.Builder quit = new AlertDialog.Builder(this);
	
	     quit.setTitle(R.string.app_name);
	     quit.setIcon(R.drawable.iconexit);
	     quit.setMessage("Close Applications");
	
         quit.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

             @Override
             public void onClick(DialogInterface dialog, int which) {
                 keluar();
             }
         });
	
         // The empty handler just closes the dialog, so the activity stays open.
         quit.setNegativeButton("No", new DialogInterface.OnClickListener() {
	
             @Override
             public void onClick(DialogInterface dialog, int which) {
               
             }
         });
	
         quit.show();
	
	     // Prepare a fresh interstitial for the next back press
	     if (shown) {
	         interstitial = new InterstitialAd(this);
	         interstitial.setAdUnitId(AD_UNIT_ID);
	         interstitial.loadAd(new AdRequest.Builder().build());
	     }
    }
    
    /**
     * The Yes button calls this to finish the activity.
     */
    public void keluar() {
    	finish();
    }

}
