/*
 * Feeds a grid of menu tiles: each cell shows the category name of the MainMenuModel at its
 * position and an icon chosen by that position alone. getView inflates a new cell or reuses a
 * recycled one through a ViewHolder stored as the view's tag, then puts a click listener on the
 * icon that also branches on position, not on the model. Most branches start another activity with
 * extras and then finish the activity held in MainActivity.mainActivity, while positions 10 and 11
 * open dialogs over the grid instead. So the order of menuItems has to match the icon and action
 * tables below.
 */
package com.tornevex.onesky.onesky;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.onesky.onesky.ObjectModels.MainMenuModel;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    /**
     * Backing list read by getCount, getItem and the label text; the two-argument constructor
     * replaces it with the caller's list by reference, so later edits to that list show up here
     * after the grid is refreshed.
     */
    public ArrayList<MainMenuModel> menuItems = new ArrayList<MainMenuModel>();
    Context context;
    /**
     * Created on the first getView call from the context and then reused for every cell and for
     * the dialog layouts inflated on click.
     */
    LayoutInflater layoutInflater;
    int color = 100;
    /**
     * Holds the cell being bound; each getView call overwrites it, so it is only meaningful inside
     * that call.
     */
    ViewHolder holder;
    private DisplayImageOptions options;

    /**
     * Leaves context null, but getView needs the context from the two-argument constructor to get
     * the inflater and to start activities.
     */
    public GridViewAdapter() {

    }

    /**
     * menu_item must be non-null because its size is logged before anything else.
     */
    public GridViewAdapter(Context context, ArrayList<MainMenuModel> menu_item) {
        Log.d("Customer list size : ", "" + menu_item.size());
        this.context = context;
        this.menuItems = menu_item;
        // Image options: bitmaps are cached in memory and on disk, fade in over 2000 ms, are
        // scaled exactly and are decoded as RGB_565, which uses 2 bytes per pixel instead of the 4
        // of ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same item only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (layoutInflater == null)
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         // A null convertView means no recycled cell is available, so one is inflated and its two
         // child views are found once and cached in the tag; a recycled cell skips findViewById by
         // reading that tag back.
         if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.grid_item, null);
            holder = new ViewHolder();
            holder.txtItem = convertView.findViewById(R.id.itemText);
            holder.imageView = convertView.findViewById(R.id.itemImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label comes from the model, but the icon and the click action below depend only on
        // the index.
        holder.txtItem.setText(menuItems.get(position).getCategoryName());
        // Positions 0 through 11 each map to one drawable and no other position sets an icon here;
        // for example, position 9 shows the payment icon and, when tapped, opens PackageDetail.
        if (position == 0) {
            holder.imageView.setImageResource(R.drawable.ic_public_black_24dp);
        } else if (position == 1) {
            holder.imageView.setImageResource(R.drawable.ic_router_black_24dp);
        } else if (position == 2) {
            holder.imageView.setImageResource(R.drawable.ic_move_to_inbox_black_24dp);
        } else if (position == 3) {
            holder.imageView.setImageResource(R.drawable.ic_devices_black_24dp);
        } else if (position == 4) {
            holder.imageView.setImageResource(R.drawable.ic_chat_black_24dp);
        } else if (position == 5) {
            holder.imageView.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        } else if (position == 6) {
            holder.imageView.setImageResource(R.drawable.ic_directions_bike_black_24dp);
        } else if (position == 7) {
            holder.imageView.setImageResource(R.drawable.ic_link_black_24dp);
        } else if (position == 8) {
            holder.imageView.setImageResource(R.drawable.ic_rowing_black_24dp);
        } else if (position == 9) {
            holder.imageView.setImageResource(R.drawable.ic_payment_black_24dp);
        }  else if (position == 10) {
            holder.imageView.setImageResource(R.drawable.ic_account_circle_black_24dp);
        } else if (position == 11) {
            holder.imageView.setImageResource(R.drawable.ic_help_outline_black_24dp);
        }



        // A new listener is set on every bind and replaces the one from the cell's earlier use, so
        // a recycled cell acts on the position it shows now; only the icon reacts to taps, not the
        // text.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branches below form several separate if chains, but every test compares
                // position with a different value, so at most one branch runs per tap and
                // positions without a branch do nothing.
                if (position == 16) {
                    // Position 16 opens PdfWebViewActivity with link, title and type extras.
                    Intent intent = new Intent(context, PdfWebViewActivity.class);
                    intent.putExtra("link", "http://bn.banglapedia.org/index.php?title=বাড্ডা_থানা");
                    intent.putExtra("title", "আমাদের বাড্ডা");
                    intent.putExtra("type", "বাড্ডা");
                    context.startActivity(intent);
                    // Each navigating branch starts its target first and then finishes the
                    // activity held in MainActivity.mainActivity, which must be set by then or
                    // this call throws a NullPointerException.
                    MainActivity.mainActivity.finish();
                }else if (position == 0) {
                    // Position 0 opens MenuActivity with no extras.
                    Intent intent = new Intent(context, MenuActivity.class);
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                } else if (position == 3) {
                    // Position 3 opens TvPlayerActivity with TvView set to "TVLINK"; positions 6,
                    // 4 and 7 instead open ImageListActivity with TvView set to "TV", "EDUCATION"
                    // and "IMLINK".
                    Intent intent = new Intent(context, TvPlayerActivity.class);
                    intent.putExtra("TvView", "TVLINK");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }else if (position == 2) {
                    // Position 2 opens TeamManagementActivity with the same three extra keys that
                    // PdfWebViewActivity is given.
                    Intent intent = new Intent(context, TeamManagementActivity.class);
                    intent.putExtra("link", "http://dhakamovie.com/");
                    intent.putExtra("title", "ANTARANGA FTP");
                    intent.putExtra("type", "SAM_FTP");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                } else if (position == 6) {
                    Intent intent = new Intent(context, ImageListActivity.class);
                    intent.putExtra("TvView", "TV");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();

                } else if (position == 8) {
                    // Position 8 shows a web page in PdfWebViewActivity with type "website".
                    Intent intent = new Intent(context, PdfWebViewActivity.class);
                    intent.putExtra("link", "http://www.9game.com/");
                    intent.putExtra("title", "মোবাইল গেম");
                    intent.putExtra("type", "website");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                } else if (position == 4) {
                    Intent intent = new Intent(context, ImageListActivity.class);
                    intent.putExtra("TvView", "EDUCATION");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                } else if (position == 7){
                    Intent intent = new Intent(context, ImageListActivity.class);
                    intent.putExtra("TvView", "IMLINK");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                 if (position == 9) {
                    // Position 9 opens PackageDetail with no extras.
                    Intent intent = new Intent(context, PackageDetail.class);
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                 else if (position == 11) {
                     // Position 11 builds an AlertDialog from call_center_dialog with five call
                     // buttons and does not finish the main activity, so the grid stays behind the
                     // dialog.
                     AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                     final View mView = layoutInflater.inflate(R.layout.call_center_dialog, null);

                     final TextView numberOneTxt = mView.findViewById(R.id.numberOneTxt);
                     final TextView numberTwoTxt = mView.findViewById(R.id.numberTwoTxt);
                     final TextView   numberThreeTxt = mView.findViewById(R.id.numberThreeTxt);
                     final TextView numberFourTxt =mView.findViewById(R.id.numberFourTxt);
                     final TextView   numberFiveTxt= mView.findViewById(R.id.numberFiveTxt);

                     ImageView callOneBtn = mView.findViewById(R.id.callOneBtn);
                     ImageView callTwoBtn = mView.findViewById(R.id.callTwoBtn);
                     ImageView callThreeBtn = mView.findViewById(R.id.callThreeBtn);
                     ImageView callFourBtn = mView.findViewById(R.id.callFourBtn);
                     ImageView callFiveBtn = mView.findViewById(R.id.callFiveBtn);

                     mBuilder.setView(mView);
                     final AlertDialog dialog = mBuilder.create();
                     // The window animation is set before show() so the DialogTheme animation
                     // applies as the dialog opens.
                     dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                     dialog.show();

                     // Here is where we prepare our OnClick methods
                     callOneBtn.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             // Each of the five buttons builds an ACTION_CALL intent for its own
                             // tel: number; the five listeners differ only in that number.
                             Intent callIntent = new Intent(Intent.ACTION_CALL); //use ACTION_CALL class

                             callIntent.setData(Uri.parse("tel:01000000001"));    //this is the phone number calling

                             // The permission is checked when the button is tapped; if CALL_PHONE
                             // is not granted the tap does nothing and no permission request is
                             // made, because an ACTION_CALL intent needs that permission to start.
                             if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                 // no call without the CALL_PHONE permission
                             } else {
                                 // permission granted: make the call
                                context.startActivity(callIntent);

                             }

                         }
                     });

                     // The fourth button follows the same steps with the fourth number; the order
                     // in which listeners are set does not matter because each is bound to a
                     // different view.
                     callFourBtn.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             Intent callIntent = new Intent(Intent.ACTION_CALL); //use ACTION_CALL class

                             callIntent.setData(Uri.parse("tel:01000000004"));    //this is the phone number calling

                             if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                 // no call without the CALL_PHONE permission
                             } else {
                                 // permission granted: make the call
                                 context.startActivity(callIntent);

                             }


                         }
                     });
                     callFiveBtn.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             Intent callIntent = new Intent(Intent.ACTION_CALL); //use ACTION_CALL class

                             callIntent.setData(Uri.parse("tel:01000000005"));    //this is the phone number calling

                             if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                 // no call without the CALL_PHONE permission
                             } else {
                                 // permission granted: make the call
                                 context.startActivity(callIntent);

                             }

                         }
                     });
                     //The second one

                     callTwoBtn.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             Intent callIntent = new Intent(Intent.ACTION_CALL); //use ACTION_CALL class

                             callIntent.setData(Uri.parse("tel:01000000002"));    //this is the phone number calling

                             if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                 // no call without the CALL_PHONE permission
                             } else {
                                 // permission granted: make the call
                                 context.startActivity(callIntent);

                             }
                         }
                     });

                     callThreeBtn.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             Intent callIntent = new Intent(Intent.ACTION_CALL); //use ACTION_CALL class

                             callIntent.setData(Uri.parse("tel:01000000003"));    //this is the phone number calling

                             if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                 // no call without the CALL_PHONE permission
                             } else {
                                 // permission granted: make the call
                                 context.startActivity(callIntent);

                             }
                         }
                     });
                }
                else if (position == 5) {
                    // Position 5 opens a mobile video site in PdfWebViewActivity with its own
                    // link, title and type extras.
                    Intent intent = new Intent(context, PdfWebViewActivity.class);
                    intent.putExtra("link", "http://m.youtube.com");
                    intent.putExtra("title", "Watch Youtube");
                    intent.putExtra("type", "youtube");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();

                }
                 // Position 10 opens a full-screen dialog with the action-bar overlay theme that
                 // shows fixed contact text and a map page in a WebView, and leaves the main
                 // activity open.
                 if (position==10){
                     final Dialog dialog = new Dialog(context, android.R.style.ThemeOverlay_Material_ActionBar);
                     final View view = layoutInflater.inflate(R.layout.content, null);
                     dialog.setContentView(view);
                     TextView category_info = view.findViewById(R.id.category_info);
                     TextView submenuCategoryName = view.findViewById(R.id.submenuCategoryName);
                     ScrollView scrollViewInfo = view.findViewById(R.id.infoScrollView);
                     WebView contactWebView = view.findViewById(R.id.contactWebView);
                     // JavaScript is enabled before the page loads so that the page's scripts run.
                     contactWebView.getSettings().setJavaScriptEnabled(true);
                     // Load errors are only logged with their description, and the dialog stays
                     // open.
                     contactWebView.setWebViewClient(new WebViewClient() {
                         public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                             Log.e("Error : ", description.toString());
                         }
                     });
                     String url = "https://www.google.com/maps/place/Example+Office";
                     contactWebView.loadUrl(url);
                     // A download started by the page is not fetched by the WebView; its URL is
                     // passed on in an ACTION_VIEW intent for another app to handle.
                     contactWebView.setDownloadListener(new DownloadListener() {
                         @Override
                         public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                             Intent i = new Intent(Intent.ACTION_VIEW);
                             i.setData(Uri.parse(url));
                             context.startActivity(i);
                         }
                     });
                     // Both the info text and its scroll view are set to VISIBLE so the contact
                     // text shows above the map.
                     category_info.setVisibility(View.VISIBLE);
                     scrollViewInfo.setVisibility(View.VISIBLE);
                     submenuCategoryName.setText("যোগাযোগের ঠিকানা");
                     category_info.setText("Email : support@isp.example\nOffice Address :Example House (2nd floor),\n1 Example Road\nExample City, Exampleland");
                     dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                     dialog.show();
                 }
                 // Position 1 opens RouterSetup with a tutorial link, a title, type "tutorial" and
                 // activity_code "1".
                 if (position==1) {
                     Intent intent = new Intent(context, RouterSetup.class);
                     intent.putExtra("link", "https://www.youtube.com/watch?v=cw4rwXuNhWY");
                     intent.putExtra("title", "রাউটার কনফিগারেশন");
                     intent.putExtra("type", "tutorial");
                     intent.putExtra("activity_code", "1");
                     context.startActivity(intent);
                     MainActivity.mainActivity.finish();

                 }

            }
        });

        // Returns the bound cell, whether newly inflated or recycled.
        return convertView;

    }

    /**
     * Caches a cell's label and icon views so that recycled cells do not have to look them up
     * again.
     */
    public static class ViewHolder {
        TextView txtItem;
        ImageView imageView;
    }

}
