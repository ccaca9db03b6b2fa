/*
 * Groups app-wide constants and two static helpers. getDays turns two Date values into a whole-day
 * difference. getEmailId walks the device accounts from Android's AccountManager and picks a name
 * that fits the platform's e-mail pattern. Everything else is a public static field: integer codes
 * for languages and other categories, mutable values (msg, errored, LANGUAGE) that any class can
 * read or overwrite, and a long run of web address strings sorted under comment headers. Neither
 * method reads or writes the shared fields, and no call order is needed.
 */
package sb.group.sbgyan;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Every member is static, so callers go through the class name. The implicit public constructor
 * still allows instances, but an instance carries no state of its own.
 */
public class SBGroup {
    /**
     * The two flag values, 1 and 2, differ, so a single int can carry which of the two was chosen
     * and an equality test tells them apart.
     */
    public static final int MYCOURTFLAG=1;
    public static final int NEWSPAPERFLAG=2;
    /**
     * Public, static and not final, so any class can replace this text at any time and every
     * reader sees the latest write. It starts as the empty string.
     */
    public static String msg = "";
    /**
     * The pattern gives a four-digit year, two-digit month and two-digit day joined by hyphens.
     * The instance is shared by the whole class because it is static.
     */
    static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The two download constants differ only in their final path segment, 1 versus 2. Everything
     * before that segment is the same.
     */
    static public final String PREMIUM_CALC_DOWNLOAD_LINK ="http://downloads.example/home/downloadpremcalc/1";
    static public final String LAW_SARAL_DOWNLOAD_LINK ="http://downloads.example/home/downloadpremcalc/2";

    /**
     * A mutable static flag that starts false. Once any code sets it, it stays set for every
     * reader until something assigns it again.
     */
    static public boolean errored = false;


    /**
     * Returns startDate minus endDate in whole days. The millisecond difference is divided by
     * 86,400,000 (1000*60*60*24) and integer division truncates toward zero. Example: a start 36
     * hours after the end gives 129,600,000 / 86,400,000 = 1, and a start 36 hours before the end
     * gives -1. So argument order sets the sign, and any gap under a full day yields 0.
     */
    public static long getDays(Date startDate, Date endDate){
        long days;
        try{
            // The divisor is computed in int and fits comfortably, but the subtraction is long.
            // The int is therefore widened and the division runs in long, so spans of many years
            // do not overflow.
            days= (startDate.getTime() - endDate.getTime())/(1000*60*60*24);
        }
        catch(Exception e){
            // A null for either date makes getTime throw NullPointerException, which lands here
            // and yields 0. Callers cannot tell that case apart from two dates less than a day
            // apart.
            days=0;
        }
        return days;
    }
    /**
     * Returns an account name that fully matches Android's built-in e-mail pattern, or the empty
     * string when the account array is empty or no name matches. The Context is used only to reach
     * the AccountManager.
     */
    public static String getEmailId(Context context) {
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        // What getAccounts returns depends on the platform version and the permissions the app
        // holds, so the array may be empty even when the device has accounts.
        Account[] accounts = AccountManager.get(context).getAccounts();
        // This starting value is what the method returns whenever the loop finds no match,
        // including when the array has no elements.
        String emailId="";
        // the last account whose name looks like an e-mail address wins
        for (Account account : accounts) {
            // matcher(...).matches() requires the whole account name to fit the pattern, not just
            // part of it. A name with extra text around an address is therefore skipped.
            if (emailPattern.matcher(account.name).matches()) {
                emailId = account.name;
            }
        }

        return emailId;
    }

    /**
     * Mutable and starts at -1, which equals none of the language codes below. That lets -1 stand
     * apart from every real language value until something assigns one.
     */
    public static int LANGUAGE = -1;
    /**
     * The language codes HINDI through KOKANI take each value from 1 to 14 exactly once, counting
     * KANNADA's 6, which is declared further down.
     */
    public static final int HINDI = 1;
    public static final int ENGLISH = 2;
    public static final int MARATHI = 3;
    public static final int TAMIL = 4;
    public static final int TELUGU = 5;
    /**
     * STATUS, LOAN, SURRENDER, REVIVAL, RMS and EXP reuse the values 6 to 11. Each one equals a
     * language code: STATUS equals KANNADA, LOAN equals MALAYALAM, SURRENDER equals GUJARATI, and
     * so on. An int holding 7 cannot tell by itself which constant it came from; only the place it
     * is used gives it meaning.
     */
    public static final int STATUS = 6;
    public static final int MALAYALAM = 7;
    public static final int LOAN = 7;
    public static final int GUJARATI = 8;
    public static final int SURRENDER = 8;
    /**
     * Declared out of order, KANNADA takes 6 and fills the gap between TELUGU at 5 and MALAYALAM
     * at 7.
     */
    public static final int KANNADA = 6;
    public static final int URDU = 9;
    public static final int REVIVAL = 9;
    public static final int PUNJABI = 10;
    public static final int RMS = 10;
    public static final int BENGALI = 11;
    public static final int EXP = 11;
    public static final int ORIYA = 12;
    public static final int ASAM = 13;
    public static final int KOKANI = 14;

    /**
     * IC33 and IC34 take the even values 2 and 4.
     */
    public static final int IC33 = 2;
    public static final int IC34 = 4;

    /**
     * LIC, GIC and LAW take the odd values 1, 3 and 5. Together with IC33 and IC34 this covers 1
     * to 5 with no value used twice inside this group, although each still equals a language code.
     */
    public static final int LIC = 1;
    public static final int GIC = 3;
    public static final int LAW = 5;

    /**********NDTV news************/
    public static final String NDTVINDIA = "http://www.ndtv.com/video/live/channel/ndtvindia";
    /**
     * Each address below is a String literal in a static final field, which makes it a
     * compile-time constant. The compiler copies the text into every class that reads it, so
     * changing one value means recompiling those readers as well.
     */
    public static final String NDTVPROFIT = "http://www.ndtv.com/video/live/channel/ndtvprofit";
    public static final String NDTV247 = "http://www.ndtv.com/video/live/channel/ndtv24x7";

    public static final String AAJTAKINTODAY = "http://aajtak.intoday.in/";
    /**
     * ABN holds exactly the same text as GOOGLETELUGU, so String.equals cannot tell the two
     * constants apart.
     */
    public static final String ABN = "http://news.google.co.in/news?cf=all&ned=te_in&hl=en&edchanged=1";
    public static final String AKILANEWS = "http://www.akilanews.com/";

    /********TV1**********/
    public static final String IBNLIVECHAN = "http://ibnlive.in.com/agency/CNN-IBN.html";
    public static final String ZEENEWS = "http://www.zeenews.com/";
    public static final String NEWSBULLET = "http://www.newsbullet.in/live-tv";
    public static final String SANJEVANI = "http://www.sanjevani.com";
    public static final String SANJHSAVERA = "http://www.sanjhsavera.com/";
    public static final String SUNNEWS = "http://livetvchannelsfree.in/sunnews.html";
    public static final String MONEYCONTROL = "http://www.moneycontrol.com/tv/";
    public static final String P7NEWS = "http://www.p7news.com/";
    /**
     * BBCTAMILCHAN and BBCTAMIL hold identical strings.
     */
    public static final String BBCTAMILCHAN = "http://www.bbc.co.uk/tamil/";
    public static final String INDIATVNEWS = "http://www.indiatvnews.com/";
    public static final String JANJANTAK = "http://www.janjantak.com/";
    public static final String IBNLIVE = "http://khabar.ibnlive.in.com/";
    public static final String AMARUJALA = "http://www.amarujala.com/";
    public static final String BHASKAR = "http://www.bhaskar.com/";
    public static final String URDUNET = "http://www.urdunet.com/";
    public static final String ETEMAAD = "http://www.etemaaddaily.com/";
    public static final String MAHARASTRATIMES = "http://maharashtratimes.indiatimes.com/";
    public static final String ASOMIYAPRATIDIN = "http://www.asomiyapratidin.co.in/";
    public static final String VIJAYKARNATAKA = "http://www.vijaykarnatakaepaper.com/";
    public static final String HEADLINESTODAY = "http://headlinestoday.intoday.in/site/headlines_today/home";
    public static final String HAQTV = "http://www.haqtv.com/ur/index.html";
    public static final String BBCTAMIL = "http://www.bbc.co.uk/tamil/";
    public static final String PRAJASAKTI="http://www.prajasakti.com/home";
    public static final String NAVBHARATTIMES = "http://navbharattimes.indiatimes.com/";
    public static final String DAILYHINDUSTAN = "http://www.dailyhindustanexpress.com/welcome.htm";
    public static final String HINDUSTAN = "http://www.livehindustan.com/";
    public static final String SAHARA = "http://rashtriyasahara.samaylive.com/";
    public static final String PRABHATPUNJ = "http://www.prabhatpunj.com/";
    public static final String AAJKAAL = "http://www.aajkaal.net/";
    public static final String BBCHINDI = "http://www.bbc.com/hindi";
    public static final String AJITJALANDHAR ="http://www.ajitjalandhar.com/";

    /**
     * BBCHINDICHAN and BBCHINDI point at different hosts and paths even though their names pair
     * up.
     */
    public static final String BBCHINDICHAN = "http://www.bbc.co.uk/hindi/";
    public static final String AVADHNAMA ="http://www.avadhnama.com/";
    public static final String BBC = "http://www.bbc.co.uk/";
    public static final String LITTLEINDIA = "http://www.littleindia.com/";

    public static final String HINDUSTANTIIMES = "http://www.hindustantimes.com/";
    public static final String SAKSHI ="http://www.sakshi.com/";
    public static final String BARTAMANPATRIKA = "http://www.bartamanpatrika.com/";
    public static final String PROPERTY = "http://www.property-expert.in/";
    public static final String FINANCIALEXPRESS = "http://www.financialexpress.com/";
    public static final String CAPITALMARKET = "http://www.capitalmarket.com/";
    public static final String PRAGATI = "http://pragati.nationalinterest.in/";
    public static final String BUSINESSTODAY = "http://www.business-today.com/";
    public static final String ENTERPRISE = "http://theenterprisemagazine.com/";
    public static final String LOGISTICS = "http://www.logisticsmgmt.in/";
    public static final String ECONOMICPOLITICALWEEKLY = "http://epw.in/";
    public static final String TRADEINDIA = "http://www.trade-india.com/";
    public static final String BUSINESSECONOMY = "http://www.businessandeconomy.org/";
    public static final String GROWTHINSTITUTE = "http://www.growthinstitute.in/";
    public static final String BUSINESSWORLD = "http://www.businessworld.in/";
    public static final String AHMEDABADMIRROR = "http://www.ahmedabadmirror.com/";
    public static final String OUTLOOK = "http://www.outlookindia.com/";

    public static final String MAYAPURI = "http://www.mayapurimagazine.com/t/205";
    public static final String VIKATAN = "http://new.vikatan.com/";
    public static final String KUMUDAM = "http://www.kumudam.com/";
    public static final String TARANGA = "http://www.tarangaonline.com/";
    public static final String DESHONNATI = "http://newsportal.deshonnati.com/staticpages/editions/today/main/MainEdition-1-1.php";
    public static final String AUTOINDIA = "http://www.indiamags.com/auto-india-magazine";

    public static final String SUVARNANEWS = "";

    public static final String UTVMONEY = "http://utvmoney.mangopeople.com/";
    public static final String COSMOPOLITAN ="http://cosmo.intoday.in/";
    public static final String SHOWTIME = "http://www.showtimemag.co.in/";

    public static final String INDIATODAY = "http://www.indiatoday.com/";
    public static final String OPEN = "http://www.openthemagazine.com/";
    public static final String CNN = "http://edition.cnn.com/";
    /**
     * The scheme is written with a capital H. URL scheme names are case-insensitive, so standard
     * parsers read it the same as the lowercase form.
     */
    public static final String SPORTSILLUSTRATED = "Http://sportsillustrated.cnn.com/vault/topic/article/India/1900-01-01/2100-12-31/mdd/index.htm";
    public static final String ECONOMICTIMESMAGAZINES = "http://www.economictimes.com/";
    public static final String ECONOMICTIMES = "http://gujarati.economictimes.indiatimes.com/";
    public static final String INDIANAUTEUR = "http://www.indianauteur.com/";
    public static final String TELUGUCINEMA = "http://www.telugucinema.com/";
    public static final String DECCAN = "http://www.deccanchronicle.com/";
    public static final String TARUNBHARAT = "http://www.tarunbharat.com/";
    public static final String BUSINESSSTANDARD = "http://www.business-standard.com/";
    public static final String TEHELKA = "http://www.tehelka.com/";
    public static final String DAYAFTER = "http://www.dayafterindia.com/";
    public static final String OVERDRIVE = "http://www.overdrive.in/";
    public static final String SCREEN = "http://www.screenindia.com/";
    public static final String P4S = "http://www.4psbusinessandmarketing.com/";

    /******TV2****/
    public static final String PUTHIYA = "http://www.puthiyathalaimurai.tv/";
    public static final String STARMAJHA = "http://www.yupptv.com/star_majha_live.html";
    public static final String NEWSPAPERLINK = "www.portal.example/newslink/allnews.aspx";
    /**
     * Shares its host and folder with NEWSPAPERLINK just above; the two strings differ in the page
     * name at the end.
     */
    public static final String MYCOURTLINK = "http://www.portal.example/newslink/addcourtcase.aspx";
    public static final String AAKAINGALAB="http://aajkainqalab.in/";

    /*****TV3******/
    public static final String UDAYAVANI = "http://www.udayavani.com/Kannada";
    public static final String KANNADPRABHA = "http://www.kannadaprabha.com/";
    public static final String IXTT = "http://www.v-ixtt.com/client/main.asp";
    public static final String INDIANEWS = "http://connect.in.com/india-news/profile-395334.html";
    public static final String MUNSIF = "http://www.munsifdaily.com/";
    public static final String DUNYANEWS = "http://www.dunyanews.tv/newsite/live_stream/new1_live_tv.php";
    /**
     * TRIBUNE holds the same string as TRIBUNEINDIA further down, so either name yields the same
     * address.
     */
    public static final String TRIBUNE = "http://www.tribuneindia.com/";

    /*****TV4********/
    public static final String MUMBAIMIRROR="http://www.mumbaimirror.com/";
    public static final String PUNEMIRROR="http://www.punemirror.in/";
    public static final String BANGALMIRROR="http://www.bangaloremirror.com/";
    public static final String DNA="http://www.dnaindia.com/";
    public static final String JANMBHOOMI="http://www.janmabhoominewspapers.com/";
    public static final String VISHWA="http://www.vishwagujarat.com/gu";

    /*****TV5*****/
    public static final String DECCANHERALD="http://www.deccanherald.com/";

    /**************************English news papers*******************/

    public static final String THEHINDU = "http://www.thehindu.com/";
    /**
     * The constants under this header are spread across several languages, not only English, so
     * the header does not limit what belongs here.
     */
    public static final String TIMESOFINDIA = "http://timesofindia.indiatimes.com/";
    public static final String INDIANEXPRESS = "http://epaper.indianexpress.com/";
    public static final String HINDSAMACHAR="http://epaper.hindsamachar.in/";
    public static final String PUDHARI="http://epaper.pudhari.com/epapermain.aspx";
    public static final String JANSATTA="http://epaper.jansatta.com/523593/Jansatta.com/Jansatta-Hindi-18062015#page/1/1";
    public static final String  TELEGRAPH = "http://www.telegraphindia.com/";
    public static final String  FREEPRESS = "http://epaper.freepressjournal.in/";
    public static final String  DAILYKESARI = "http://www.dailykesari.com/";
    public static final String  ESAKAL = "http://www.esakal.com/esakal/index.htm";
    public static final String  EENADU = "http://www.eenadu.net/";
    /**
     * MANORAMA and MANORAMAMAGAZINES hold identical strings.
     */
    public static final String  MANORAMA = "http://www.manoramaonline.com/";
    public static final String  DHARITRI = "http://www.dharitri.com/";
    public static final String  LOKSATTA = "http://www.loksatta.com/";
    public static final String  SUPROVAT = "http://www.suprovat.com/";
    public static final String  MATHURBHUMI = "http://www.mathrubhumi.com/index.php";
    public static final String  SAAMANA = "http://www.saamana.com/";
    public static final String  DAILYDESHERKATHA = "http://www.dailydesherkatha.com/";
    public static final String  GALATTA = "http://www.galatta.com/galattacinema/";
    public static final String  MILAP = "http://www.milap.com/";
    public static final String  ORISSASAMBAD = "http://www.orissasambad.com/";
    public static final String  DAILYTHANTHI = "http://www.dailythanthi.com/home.asp?EditionID=0";
    public static final String  MANGALAM = "http://mangalam.com/";
    public static final String  MADHYAMA = "http://www.madhyamam.com/";
    public static final String  KERALAKAUMUDI = "http://news.keralakaumudi.com/";
    public static final String  MIDDAY = "http://epaper2.mid-day.com/epaper/18-jun-2015-252-edition-Mumbai-Page-1.html";


    /**
     * The three constants in this group differ only in the value of the ned query parameter; the
     * host, path and other parameters match.
     */
    public static final String  GOOGLETAMIL="http://news.google.co.in/news?cf=all&ned=ta_in&hl=en&edchanged=1";
    public static final String  GOOGLEMALAYALAM="http://news.google.co.in/news?cf=all&ned=ml_in&hl=en&edchanged=1";
    /**
     * This string is character for character the same as ABN near the top of the class.
     */
    public static final String  GOOGLETELUGU="http://news.google.co.in/news?cf=all&ned=te_in&hl=en&edchanged=1";

    public static final String  EPAO="http://www.e-pao.net/";
    public static final String  RAJASTHANPATRIKA="http://rajasthanpatrika.patrika.com/";
    public static final String  DINAKARAN="http://www.dinakaran.com/";
    public static final String  ANDHARAJYOTHY="http://www.andhrajyothy.com/";
    public static final String  ANDHRABHOOMI="http://www.andhrabhoomi.net/";
    public static final String  ANANDBAZAR="http://www.anandabazar.com/";
    public static final String  ASAMTRIBUNE="http://www.assamtribune.com/";
    public static final String  NAVSHAKTI="http://navshakti.co.in/";

    /******************Indolink, The south Asian**********************/
    public static final String INDOLINK = "http://www.indolink.com/";
    public static final String INDIATOGETHER = "http://www.indiatogether.org/";
    public static final String THESOUTHASIAN = "http://www.the-south-asian.com/";
    public static final String DEEPIKA = "http://www.deepika.com/";
    public static final String INQUILAB="http://www.inquilab.com/";

    public static final String  FRONTLINE = "http://www.flonnet.com/";
    public static final String  ASIANAGE = "http://www.asianage.com/";

    public static final String  BOMBAY = "http://bombaysamachar.com/";
    public static final String  EESANJE = "http://www.eesanje.com/";
    public static final String  LOKMAT = "http://www.lokmat.com/";
    public static final String  ROOPPATRA = "http://www.roopatara.com/";
    public static final String  METROUJALA = "http://www.ezinemart.com/metro/01112009/home.aspx";
    public static final String  DESHABHIMANI ="http://www.deshabhimani.com/";
    public static final String  PRAJAVANI = "http://www.prajavani.net/";
    public static final String  DIVYABHASKAR = "http://www.divyabhaskar.co.in/";
    public static final String THEJASNEWS = "http://www.thejasnews.com/";
    public static final String THINAKKURAL = "http://www.thinakkural.lk/";
    public static final String THESAMAJA = "http://www.thesamaja.com/home.php";
    public static final String ALJAZEERA = "http://english.aljazeera.net/";


    public static final String MAALAIMALAR ="http://www.maalaimalar.com/";
    public static final String DINAMALAR ="http://www.dinamalar.com/";

    public static final String ABASAR = "http://www.abasar.net/";
    public static final String ALIVE = "http://www.caravanalive.com/";
    public static final String ANDHRAPRABHA = "http://www.andhraprabha.com/";
    public static final String ASIANET = "http://www.asianetindia.com/";
    public static final String BBCBENGALI = "http://www.bbc.com/bengali";
    public static final String BBCURDU = "http://www.bbc.co.uk/urdu/";
    public static final String BEHINDWOODS = "http://www.behindwoods.com/";
    public static final String BIKE = "http://www.bikeindia.in/";
    public static final String BIZINDIA = "http://www.bizindia.net/";
    public static final String BUSINESSWEEK = "http://www.businessweek.com/";
    public static final String CENTRAL = "http://www.centralchronicle.com/";
    public static final String CINEGOER = "http://www.cinegoer.com/";
    public static final String CINEMAEXPRESS = "http://www.cinemaexpress.com/";
    public static final String CRICKET = "http://www.diamondbook.in/magazine/cricket-today.html";
    public static final String DAINIKAIKYA = "http://www.dainikaikya.com/DainikAikya/index.htm";
    public static final String DESHVIDESH = "http://www.deshvidesh.com/";
    public static final String DINAMANI = "http://www.dinamani.com/edition/default.aspx";
    public static final String ENTREPRENEUR = "http://entrepreneurindia.in/";
    public static final String FILMFARE = "http://www.filmfare.com/";
    public static final String GUJARAT = "http://www.gujaratsamachar.com/";
    public static final String INDIACURRENTS = "http://www.indiacurrents.com/";
    public static final String JAGARANPOST = "http://www.jagranpost.com/";
    public static final String JAGBANI = "http://www.jagbani.com/";
    public static final String JAGRAN = "http://www.jagran.com/";
    public static final String JANOKTI = "http://www.janokti.com/";
    public static final String JAYANEWS = "http://www.jayanews.in/";
    public static final String KALKAUMUDI = "http://www.kalakaumudi.com/";
    public static final String KOODAL = "http://www.koodal.com/";
    public static final String KRANTIINDIA = "http://www.krantiindia.com/";
    public static final String KUTCHMITRA = "http://www.kutchmitradaily.com/";
    /**
     * Same text as MANORAMA, so changing one without the other makes the two names point at
     * different places.
     */
    public static final String MANORAMAMAGAZINES = "http://www.manoramaonline.com/";
    public static final String MANORAMANEWS = "bin/MMOnline.dll/portal/ep/home.do?tabId=14";
    public static final String MURASOLI = "http://www.murasoli.in/";
    public static final String NAIDUNIYA = "http://naidunia.jagran.com/";
    public static final String NANA = "http://www.nanafilmweekly.com/";
    public static final String NAVBHARAT = "http://www.navabharat.com/";
    public static final String NORTHEASTTODAY = "http://www.thenortheasttoday.in/";
    public static final String NYAYCHAKRA = "http://nyayachakra.org/";
    public static final String ONLINEUTHAYAN = "http://onlineuthayan.com/";
    public static final String PEOPLE = "http://www.kairalitv.in/";
    public static final String PRATHAMPRAVAKTA = "http://www.prathampravakta.com/";
    public static final String PRAVAKTAKOM = "http://www.pravakta.com/";
    public static final String PUNJABEXPRESS = "http://www.punjabexpress.info/";
    public static final String PUNJABKESARI = "http://www.punjabkesari.in/";
    public static final String SAHAFAT = "http://www.sahafat.in/";
    public static final String SAMBHAAV = "http://www.sambhaav.com/";
    public static final String SAMYUKTHA = "http://epaper.samyukthakarnataka.com/";
    public static final String SANDESH = "http://www.sandesh.com/";
    public static final String SANGBADPRATIDIN = "http://www.sangbadpratidin.in/";
    public static final String SHUKRAVAR = "http://www.shukrawar.net/";
    public static final String SIASAT = "http://www.siasat.com/";
    public static final String SPORTSSTARS = "http://www.tssonnet.com/";
    public static final String STARDUST = "http://www.stardust.co.in/";
    public static final String TAASIR = "http://www.taasir.com/";
    public static final String THEWEEK = "http://week.manoramaonline.com/";
    public static final String TIMESNOW = "http://www.timesnow.tv/";
    /**
     * Identical to TRIBUNE, so a lookup keyed by value finds the same entry for both.
     */
    public static final String TRIBUNEINDIA = "http://www.tribuneindia.com/";
    public static final String URDUTIMES = "http://urdutimes.in/";
    public static final String URDUTIMESCOM = "http://www.urdutimes.com/";
    public static final String VAARTHA = "http://www.vaartha.com/";
    public static final String VELLINAKSHATRAM = "http://www.vellinakshatram.com/";
    public static final String VIDHUTHALAI = "http://viduthalai.in/new/";
    public static final String WHATCAR = "http://www.whatcarindia.com/";
    public static final String YOUTHPATHSHALA = "http://www.youthpathshala.com/";

    /**
     * Both phone strings keep a leading plus and digits as text rather than as a number. Storing
     * them as numbers would drop the plus sign.
     */
    final static public String Phon890="+910000000001";
    final static public String Phon932="+910000000002";
    /**
     * A fixed keyword string. Like the other literals here it is a compile-time constant and is
     * copied into each class that reads it.
     */
    final static public String a1DataKeyword = "a1old";

}
