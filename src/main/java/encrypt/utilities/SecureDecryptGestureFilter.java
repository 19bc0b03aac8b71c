package encrypt.utilities;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import encrypt.objects.ScreenHeightObject;
import encrypt.secure.lite.TopClass;

/**
 * Class that maintains the gestures performed by the user during the screen
 * operations.
 */
public class SecureDecryptGestureFilter extends GestureDetector.SimpleOnGestureListener {
	/**
	 * Field that represents the position of the Up scroll operation.
	 */
	public static final int SWIPE_UP = 1;
	/**
	 * Field that represents the position of the Down scroll operation.
	 */
	public static final int SWIPE_DOWN = 2;
	/**
	 * Field that represents the position of the Left scroll operations.
	 */
	public static final int SWIPE_LEFT = 3;
	/**
	 * Field that represents the position of the Right scroll operation.
	 */
	public static final int SWIPE_RIGHT = 4;

	/**
	 * static field that presenst the mode of the transparent layer.
	 */
	public static final int MODE_TRANSPARENT = 0;

	/**
	 * static field that presents the mode of the solid layer.
	 */
	public static final int MODE_SOLID = 1;

	/**
	 * static field that presents the mode of the dynamic layer.
	 */
	public static final int MODE_DYNAMIC = 2;

	/**
	 * Action id used to mark the simulated tap events dispatched by this
	 * filter.
	 */
	private static final int ACTION_FAKE = -13;

	/**
	 * Field the represents the smallest swipe that can be to interpreted as a
	 * gesture.
	 */
	private int smallScreenSwipeMinDistance = 200;

	/**
	 * Field the represents the largest swipe that can be to interpreted as a
	 * gesture.
	 */
	private int smallScreenSwipeMaxDistance = 450;

	/**
	 * Field the represents the smallest swipe velocity that can be to
	 * interpreted as a gesture.
	 */
	private int smallScreenSwipeMinVelocity = 100;

	/**
	 * Field the represents the smallest swipe that can be to interpreted as a
	 * gesture.
	 */
	private int bigScreenSwipeMinDistance = 500;

	/**
	 * Field the represents the largest swipe that can be to interpreted as a
	 * gesture.
	 */
	private int bigScreenSwipeMaxDistance = 950;

	/**
	 * Field the represents the smallest swipe velocity that can be to
	 * interpreted as a gesture.
	 */
	private int bigScreenSwipeMinVelocity = 150;

	/**
	 * Variable that represents the modes that can be set by the user to
	 * configure the layer.
	 */
	private int mode = MODE_DYNAMIC;

	/**
	 * Variable that holds the swipe minimum distance that is used to identify
	 * and swipe.
	 */
	private int screenSwipeMinDistance = 0;

	/**
	 * Variable that holds the swipe maximum distance that is used to identify
	 * and swipe.
	 */
	private int screenSwipeMaxDistance = 0;

	/**
	 * Variable that holds the current state of the layer. TRUE represents that
	 * the layer is current running.
	 */
	private boolean running = true;

	/**
	 * Variable that is used to determine if the user tapped on the screen or
	 * not.
	 */
	private boolean tapIndicator = false;

	/**
	 * Variable that holds the minimum swipe velocity that is used to identify
	 * a swipe.
	 */
	private int screenSwipeMinVelocity = 0;
	/**
	 * Variable that holds the activity context on which the layer will be
	 * loaded.
	 */
	private Activity context;

	/**
	 * Variable that holds the current detector of the gestures detector that
	 * will interpret the elemental gesture made by the user.
	 */
	private GestureDetector detector;

	/**
	 * Variable that holds the reference of the calling activity: the encrypt
	 * or the decrypt screen.
	 */
	private TopClass callingActivity;
	
	/**
	 * Constructor used to initialize the calling activity and start listening to the gestures.
	 * @param context
	 * @param activity
	 */
	public SecureDecryptGestureFilter(Activity context,
			TopClass activity) {
		this.context = context;
		this.detector = new GestureDetector(context, this);
		this.callingActivity = activity;
	}

	/**
	 * Method invoked by this performs the handling of the touch event by the
	 * user.
	 * 
	 * @param me
	 *            MotionEvent object representing user touch event.
	 */
	public void onTouchEvent(MotionEvent me) {
		// Get current status of the show/hide filter
		if (this.running) {
			// The detector sees every event first. Its result tells whether a fling or double tap
			// consumed the event.
			boolean result = this.detector.onTouchEvent(me);
			// Filter current layer mode
			if (this.mode == MODE_SOLID) {
				// Swallow all events
				me.setAction(MotionEvent.ACTION_CANCEL);
			} else if (this.mode == MODE_DYNAMIC) {
				// Fake events: ignore
				if (me.getAction() == ACTION_FAKE) {
					// Events tagged ACTION_FAKE by onSingleTapConfirmed go on as ACTION_UP.
					me.setAction(MotionEvent.ACTION_UP);
				} else if (result) {
					// Swipe event intercepted: swallow this event
					me.setAction(MotionEvent.ACTION_CANCEL);
				} else if (this.tapIndicator) {
					// Emulate the ACTION_DOWN
					me.setAction(MotionEvent.ACTION_DOWN);
					// Cleared so that only one event after a single tap is rewritten as
					// ACTION_DOWN.
					this.tapIndicator = false;
				}
			}
		}
	}

    /**
     * Override the super class method to provide custom behavior while listening to the swipe operations.
     * @param e1
     * @param e2
     * @param velocityX
     * @param velocityY
     * @return
     */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		
			// Distances are absolute; the direction is taken later from the raw coordinates.
			final float xDistance = Math.abs(e1.getX() - e2.getX());
			final float yDistance = Math.abs(e1.getY() - e2.getY());

			final float y1Position = Math.abs(e1.getY());
			final float y2Position = Math.abs(e2.getY());

			Boolean topBox = false;
			Boolean bottomBox = false;

			ScreenHeightObject object = callingActivity.getScreenObjectsSize();
			// Uses integer halving: a height of 801 gives 400. A fling with both y values under
			// 400 sets topBox, while one that touches or crosses y = 400 sets neither box.
			int halfScreenHeight = object.getScreenHeight() / 2;

			if (y1Position < halfScreenHeight && y2Position < halfScreenHeight) {
				topBox = true;
			}

			if (y1Position > halfScreenHeight && y2Position > halfScreenHeight) {
				bottomBox = true;
			}

			// Thresholds are picked on each fling. The setters change only the small-screen set,
			// so large screens keep 500, 950 and 150.
			if (callingActivity.isScreenSizeSmall()) {
				screenSwipeMinDistance = smallScreenSwipeMinDistance;
				screenSwipeMaxDistance = smallScreenSwipeMaxDistance;
				screenSwipeMinVelocity = smallScreenSwipeMinVelocity;
			} else {
				screenSwipeMinDistance = bigScreenSwipeMinDistance;
				screenSwipeMaxDistance = bigScreenSwipeMaxDistance;
				screenSwipeMinVelocity = bigScreenSwipeMinVelocity;
			}

			// A drag too long in either axis is not a swipe. On a small screen, a 460 px
			// horizontal drag exceeds 450 and returns false.
			if (xDistance > screenSwipeMaxDistance || yDistance > screenSwipeMaxDistance)
				return false;

			velocityX = Math.abs(velocityX);
			velocityY = Math.abs(velocityY);
			boolean result = false;

			// Horizontal is tested first, so a diagonal fling that passes both tests is reported
			// as left or right. Small-screen example: 300 px at 120 px/s passes both 200 and 100.
			if (velocityX > screenSwipeMinVelocity && xDistance > screenSwipeMinDistance) {
				if (e1.getX() > e2.getX()) // right to left swipe
				{
					callingActivity.onSwipe(SWIPE_LEFT, topBox, bottomBox);
				} else {
					callingActivity.onSwipe(SWIPE_RIGHT, topBox, bottomBox);
				}

				result = true;
			}
			
			else if (velocityY > screenSwipeMinVelocity && yDistance > screenSwipeMinDistance) {
				if (e1.getY() > e2.getY()) // bottom to up
				{
					callingActivity.onSwipe(SWIPE_UP, topBox, bottomBox);
				} else {
					callingActivity.onSwipe(SWIPE_DOWN, topBox, bottomBox);
				}
				result = true;
			}

			return result;
	}

	/**
	 * Method to identify a single tap.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// Returning false leaves the event unconsumed; onTouchEvent reads the flag on the next
		// event.
		this.tapIndicator = true;
		return false;
	}

	/**
	 * Method to show/hide the symbols in the notes.
	 */
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		callingActivity.onDoubleTap();
		return true;
	}

	/**
	 * Method to identify a double tap.
	 */
	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		// Every double-tap event is reported as consumed, so in dynamic mode those events are
		// cancelled.
		return true;
	}

	/**
	 * Method to find a single tap confirmed by the user.
	 */
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (this.mode == MODE_DYNAMIC) {
			// We have to simulate the tap
			e.setAction(ACTION_FAKE);
			// The same event object is retagged and sent back through the activity.
			this.context.dispatchTouchEvent(e);
		}
		return false;
	}

	/**
	 * Interface containing the various event methods.
	 * 
	 */
	interface SimpleGestureListener {
		/**
		 * Method implemented by the classes inheriting this class to provide
		 * their custom onSwipe behavior.
		 * 
		 * @param direction
		 */
		public void onSwipe(int direction);

		/**
		 * Method implemented by the classes inheriting this class to provide
		 * their custom onDoubleTap behavior.
		 */
		public void onDoubleTap();
	}

	/**
	 * Method that is used to set the mode of the layer.
	 * 
	 * @param m
	 */
	public void setMode(int m) {
		// m is not checked. A value other than MODE_SOLID or MODE_DYNAMIC leaves all events
		// unchanged, as MODE_TRANSPARENT does.
		this.mode = m;
	}

	/**
	 * Method that is used to get the current mode of the layer.
	 * 
	 * @return an integer value that is used to interpret the mode of the layer.
	 */
	public int getMode() {
		return this.mode;
	}

	/**
	 * Method that is used to enable or disable the layer.
	 * 
	 * @param status
	 */
	public void setEnabled(boolean status) {
		// While disabled, onTouchEvent neither feeds the detector nor changes events.
		this.running = status;
	}

	/**
	 * Method that is used to set the maximum value of the swipe operations.
	 * 
	 * @param distance
	 */
	public void setSwipeMaxDistance(int distance) {
		// Only the small-screen value changes, and the matching getters also read the small-screen
		// values.
		this.smallScreenSwipeMaxDistance = distance;
	}

	/**
	 * Method that is used to set the minimum value of the swipe operations.
	 * 
	 * @param distance
	 */
	public void setSwipeMinDistance(int distance) {
		this.smallScreenSwipeMinDistance = distance;
	}

	/**
	 * Method that is used to set the minimum value of the velocity in swipe
	 * operations.
	 * 
	 * @param velocity
	 */
	public void setSwipeMinVelocity(int velocity) {
		this.smallScreenSwipeMinVelocity = velocity;
	}

	/**
	 * method that is used to return the maximum swipe distance set for the
	 * layer.
	 * 
	 * @return an integer value
	 */
	public int getSwipeMaxDistance() {
		return this.smallScreenSwipeMaxDistance;
	}

	/**
	 * method that is used to return the minimum swipe distance set for the
	 * layer.
	 * 
	 * @return an integer value
	 */
	public int getSwipeMinDistance() {
		return this.smallScreenSwipeMinDistance;
	}

	/**
	 * method that is used to return the minimum swipe velocity set for the
	 * layer.
	 * 
	 * @return an integer value
	 */
	public int getSwipeMinVelocity() {
		return this.smallScreenSwipeMinVelocity;
	}

}
