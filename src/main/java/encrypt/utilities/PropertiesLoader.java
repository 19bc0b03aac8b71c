package encrypt.utilities;

import android.app.Activity;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Class to load the properties file during the start of the application.
 */

public final class PropertiesLoader extends Activity {

	/**
	 * Static, so every instance loads into the same object, and a later load overwrites keys of
	 * the same name.
	 */
	static Properties	secureProperties = new Properties();
	private static final String propertiesFile_Name = "temp.properties";

	/**
	 * Loads the file once the activity has the context that opens it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			loadProperties();
		} catch (Exception e) {
			throw new Error(e);
		}
	}
	
	private void loadProperties() throws Exception{

		try (InputStream in = getFileAsStream(propertiesFile_Name)) {
			secureProperties.load(in);
		}
	}
	
	private InputStream getFileAsStream(String fileName) throws FileNotFoundException{

		return openFileInput(fileName);

	}

    /**
     * Method returns the specified property
     */
    public static final String getProperty( String key ) {

        return secureProperties.getProperty(key);
    }    

       
    /**
     * Method returns the clone of all properties
     */
    public static final Properties getProperties(){
    	
    	// Returns a clone, so callers cannot change the shared properties.
    	return (Properties)(secureProperties.clone());
    }

}
