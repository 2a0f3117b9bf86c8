/*
 * School display names held as interface constants, which are implicitly public static final. Code
 * compares them for exact equality with the stored "school_name" preference, as
 * CommonMethods.isTSNS does with tsns. Each value must therefore match the stored text character
 * for character, including case, punctuation and spacing.
 */
package com.dravolin.ibuzz.Utilities;

public interface Schools {

     /**
      * The parentheses around each literal have no effect; each constant is a plain String.
      */
     String APA = ("Angels Paradise Academy");
    String  LCCS   =   ("Lucknow Christian College School");
    /**
     * Constant names mix lower and upper case; only the string value matters when matching.
     */
    String  nis   =   ("Nahar International School");
    String  lahs   =   ("Little Angel High School");
    String  ladb   =   ("Little Angel Dal Bazar");
    /**
     * No space follows the comma in this value or in INDUS and sps_rohini, so a stored name
     * written with a space after the comma would not match.
     */
    String  yps   =   ("Yadavindra Public School,Patiala");
    String  aspam   =   ("ASPAM Pre-School");
    String  ghps   =   ("Guru Harkrishan public school");
    String  RBS   =   ("Rainbow Pre Schools");
    String  JIP   =   ("Jigyaasa International Preschool and Day Care");
    String  FWS   =   ("Foundation World School");
    String  bbis   =   ("Bal Bhavan International School");
    String  MSF   =   ("Max Skills First");
    String  VKES   =   ("Victorious Kidss Educares");
    String  pins   =   ("The Pinnacle School");
    String  PSN   =   ("Prometheus School");
    String  DISF   =   ("Dynasty International School Faridabad");
    String  VWSM   =   ("Venkateshwara World School Meerut");
    String  MCPS   =   ("MCPS Junior School");
    String  lacc   =   ("Little Angel City Center");
    String  KPS   =   ("Koala Pre Schools");
    /**
     * The ampersand and the abbreviation period are part of the value, so a stored name must
     * include them.
     */
    String  SS    =  ("Shivneri School & Jr. College" );
    String  hims   =   ("Him International School");
    String  SRIS   =   ("Sri Ram International School");
    String  LPS   =   ("Laxmi Public School");
    String  JIS   =   ("Jain International Residential School");
    String  hasis   =   ("Hay Al Sharooq International School");
    String  SMGS   =   ("Saai Memorial Girls School");
    String  eais   =   ("Educational Age International School");
    String  RIS   =   ("Rainbow International Schools");
    String  INDUS   =   ("Indus International School,Bangalore");
    String  LEXI   =   ("The Lexicon Schools, Pune");
    String  gbms   =  ("Gopi Birla Memorial School" );
    String  RES   =    ("Riyadh Educational Schools");
    /**
     * This value is in a non-Latin script; a match still needs the stored name to hold the
     * identical characters.
     */
    String  HFG    =   ("ثانوية 39 للبنات");
    String  usgs    =  ("Utpal Shanghvi Global School" );
    String  sps_rohini   =   ("Sachdeva Public School,Rohini");
    String  IIS    =  ("India International School" );

    String  EAS    =  ("The Elite American Private School" );

    String  CHS    =  ("Credence High School, Dubai" );

    String  IIES    =  ("Ingraham Institute English School" );

    String  OLFSSS   =    ("Our Lady of Fatima Senior Secondary School, Aligarh");
    String  tsns   =   ("Tagore Shiksha Niketan");
    String  MIKS   =   ("Mandalay International Science Academy");
    String  MIKJ   =   ("Mandalay International Myanmar, Kindergarten");
    String  NIKS   =   ("Nay Pyi Taw International Science Academy");
    String  NIKJ   =   ("Nay Pyi Taw International Myanmar, Kindergarten");
    String  BIKS   =   ("Bahan International Science Academy");
    String  SKTS   =   ("SKT International College");
    String  BIKJ   =   ("Bahan International Myanmar, Kindergarten");
    String  SKTJ   =   ("Shu Khinn Thar International Myanmar, Kindergarten");
}
