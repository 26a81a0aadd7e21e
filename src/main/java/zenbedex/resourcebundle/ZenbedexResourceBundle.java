package zenbedex.resourcebundle;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class handles access to the settings of the "zenbedex" ResourceBundle.
 * When the bundle or a key is missing, a built-in default value applies.
 */
public class ZenbedexResourceBundle {

    /**
     * Default constructor.
     */ 
    public ZenbedexResourceBundle() {
        super();
        
        try {
            // A missing bundle leaves fResourceBundle null, and every getter then returns its
            // built-in default instead of failing.
            fResourceBundle = ResourceBundle.getBundle("zenbedex");
        } catch (MissingResourceException ex) {
            // no action needed
        }
    }
    
    /**
     * Overload, includes locale with default classloader.
     * 
     * @param locale ResourceBundle locale
     */ 
    public ZenbedexResourceBundle(Locale locale) {
        super();
        
        try {
            // Same fallback as the default constructor. ResourceBundle may settle on a
            // parent-locale or base bundle before giving up.
            fResourceBundle = ResourceBundle.getBundle("zenbedex", locale);
        } catch (MissingResourceException ex) {
            // no action needed
        }
    }
    
    /**
     * Overload, includes locale and classLoader.
     * 
     * @param locale ResourceBundle locale
     * @param cl ClassLoader
     */ 
    public ZenbedexResourceBundle(Locale locale, ClassLoader cl) {
        super();
        
        try {
            // The bundle is looked up through the given class loader; a failure falls back to the
            // defaults as above.
            fResourceBundle = ResourceBundle.getBundle("zenbedex", locale, cl);
        } catch (MissingResourceException ex) {
            // no action needed
        }
    }
    
    /**
     *  Returns the underlying ResourceBundle.
     * 
     * @return internal ResourceBundle field
     */ 
    public ResourceBundle getResourceBundle() {
        // Null when the constructor could not load the bundle.
        return fResourceBundle;
    }

    /**
     * Get the Java EE database JNDI resource
     * @return String 
     */
     public String getDatabaseJavaeeJndi() {
        String strFormat = "jdbc/zenbedex";
        try {
            if (fResourceBundle != null) {
                // getString throws MissingResourceException for an absent key, and the default is
                // kept. A non-string value throws ClassCastException, which is not caught.
                strFormat = fResourceBundle.getString("DATABASE_JAVAEE_JNDI");
            }
        } catch (MissingResourceException ex) {
            // no action needed, default applies
        }
        return strFormat;
    }

    /**
     * Get Use Java SE Database flag
     * @return String 
     */
    public String getDatabaseUseJavase() {
        // Returned as text and not parsed; the caller decides how "false" and any other value are
        // read.
        String strFormat = "false";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("DATABASE_USE_JAVASE");
            }
        } catch (MissingResourceException ex) {
            // no action needed, default applies
        }
        return strFormat;
    }

    /**
     * Get Java SE JDBC Database Driver
     * @return String 
     */
    public String getDatabaseJavaseJdbcDriver() {
        // Each getter follows the same pattern: the default is set first and is overwritten only
        // when the bundle exists and holds the key.
        String strFormat = "org.postgresql.Driver";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("DATABASE_JAVASE_JDBC_DRIVER");
            }
        } catch (MissingResourceException ex) {
            // no action needed, default applies
        }
        return strFormat;
    }

    /**
     * Get Java SE JDBC Database URL
     * @return String 
     */
    public String getDatabaseJavaseJdbcUrl() {
        String strFormat = "jdbc:postgresql://localhost/zenbedex";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("DATABASE_JAVASE_JDBC_URL");
            }
        } catch (MissingResourceException ex) {
            // no action needed, default applies
        }
        return strFormat;
    }

    /**
     * Get Java SE JDBC Database User
     * @return String 
     */
    public String getDatabaseJavaseJdbcUser() {
        String strFormat = "zenbedex";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("DATABASE_JAVASE_JDBC_USER");
            }
        } catch (MissingResourceException ex) {
            // no action needed, default applies
        }
        return strFormat;
    }

    /**
     * Get Java SE JDBC Database Password
     * @return String 
     */
    public String getDatabaseJavaseJdbcPassword() {
        String strFormat = "password";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("DATABASE_JAVASE_JDBC_PASSWORD");
            }
        } catch (MissingResourceException ex) {
            // no action needed, default applies
        }
        return strFormat;
    }
    
    /** 
     * Internal field
     */ 
    private ResourceBundle fResourceBundle;    
}
