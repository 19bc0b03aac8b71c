package encrypt.secure.lite;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int closedlock=0x7f020000;
        public static final int contact=0x7f020001;
        public static final int deletenote=0x7f020002;
        public static final int directory_icon=0x7f020003;
        public static final int directory_up=0x7f020004;
        public static final int egypt6=0x7f020005;
        public static final int egypt6big=0x7f020006;
        public static final int egyptface=0x7f020007;
        public static final int encrypt=0x7f020008;
        public static final int encrypttitle=0x7f020009;
        public static final int file_icon=0x7f02000a;
        public static final int icon=0x7f02000b;
        public static final int info=0x7f02000c;
        public static final int openlock=0x7f02000d;
        public static final int opennote=0x7f02000e;
        public static final int scrollbar=0x7f02000f;
        public static final int scrollbar1=0x7f020010;
        public static final int temple=0x7f020011;
        public static final int temple_s=0x7f020012;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f070023;
        public static final int TextView01=0x7f070024;
        public static final int TextView02=0x7f070025;
        public static final int TextView03=0x7f070026;
        public static final int aes=0x7f07002c;
        public static final int agreeButton=0x7f070034;
        public static final int buyMe=0x7f070038;
        public static final int cancelButton=0x7f070001;
        public static final int cancelButtonbecauseOFEmptyContent=0x7f07001f;
        public static final int contactNote=0x7f070037;
        public static final int decryptActionButton=0x7f070005;
        public static final int decryptButton=0x7f070009;
        public static final int decryptOpenNoteBox=0x7f07000c;
        public static final int decryptPasteButton=0x7f070006;
        public static final int decryptTextTitle=0x7f070003;
        public static final int deleteButton=0x7f07000b;
        public static final int editText1=0x7f070033;
        public static final int encryptActionButton=0x7f070016;
        public static final int encryptButton=0x7f070008;
        public static final int encryptCopyToClipboardButton=0x7f070018;
        public static final int encryptEmailButton=0x7f070019;
        public static final int encryptSaveInDBButton=0x7f070017;
        public static final int encryptedText=0x7f070004;
        public static final int enternoteheaderTitle=0x7f07001b;
        public static final int exportAllExportLocation=0x7f070020;
        public static final int exportAllNotes=0x7f070039;
        public static final int exportAllcancelButton=0x7f070022;
        public static final int exportAllokButton=0x7f070021;
        public static final int helpNote=0x7f070036;
        public static final int importAllNotes=0x7f07003a;
        public static final int layout=0x7f07001a;
        public static final int linearLayout1=0x7f070032;
        public static final int maxFilesReached=0x7f070027;
        public static final int noteHeaderTable=0x7f07000e;
        public static final int noteTable=0x7f070013;
        public static final int noteTitle1=0x7f07000f;
        public static final int noteTitle2=0x7f070011;
        public static final int noteTitle3=0x7f070012;
        public static final int noteheadertitle=0x7f07001c;
        public static final int noteheadertitlecancelButton=0x7f07001e;
        public static final int noteheadertitleokButton=0x7f07001d;
        public static final int notesScrollView=0x7f070002;
        public static final int okButton=0x7f070000;
        public static final int okButtonForOpenNote=0x7f07000d;
        public static final int oneDes=0x7f07002a;
        public static final int oneDesPass=0x7f070028;
        public static final int openButton=0x7f07000a;
        public static final int originalText=0x7f070015;
        public static final int originalTextAfterDecryption=0x7f070007;
        public static final int originalTextTitle=0x7f070014;
        public static final int pass1=0x7f07002f;
        public static final int pass2=0x7f070030;
        public static final int pass3=0x7f070031;
        public static final int radioGroup1=0x7f070029;
        public static final int seperator=0x7f070010;
        public static final int settings=0x7f070035;
        public static final int settingscancelButton=0x7f07002e;
        public static final int settingsokButton=0x7f07002d;
        public static final int tripleDes=0x7f07002b;
    }
    public static final class layout {
        public static final int areyousuredialog=0x7f030000;
        public static final int decrypt=0x7f030001;
        public static final int decryptopennote=0x7f030002;
        public static final int deletenote=0x7f030003;
        public static final int encrypt=0x7f030004;
        public static final int enternoteheaderdialog=0x7f030005;
        public static final int entertextdialog=0x7f030006;
        public static final int export_all_screen=0x7f030007;
        public static final int help=0x7f030008;
        public static final int main=0x7f030009;
        public static final int maximumfilesreached=0x7f03000a;
        public static final int myinfo=0x7f03000b;
        public static final int onedesdialog=0x7f03000c;
        public static final int opennote=0x7f03000d;
        public static final int settings=0x7f03000e;
        public static final int tripledesdialog=0x7f03000f;
        public static final int ueladialog=0x7f030010;
    }
    public static final class menu {
        public static final int menu=0x7f060000;
    }
    public static final class string {
        public static final int aes=0x7f040026;
        public static final int agreeButton=0x7f04001c;
        public static final int app_name=0x7f040001;
        public static final int buyMe=0x7f040034;
        public static final int cancelButton=0x7f04001e;
        public static final int clean=0x7f040038;
        public static final int clipboardMessage=0x7f040035;
        public static final int contactButton=0x7f040005;
        public static final int contactNote=0x7f040022;
        public static final int decryptButton=0x7f040003;
        public static final int decryptOpenNoteTitle=0x7f040031;
        public static final int decryptTextTitle=0x7f040015;
        public static final int decryptedTextTitle=0x7f040017;
        public static final int deleteButton=0x7f040007;
        public static final int encryptButton=0x7f040002;
        public static final int encryptCopyToClipboardTitle=0x7f040029;
        public static final int encryptEmailTitle=0x7f04002b;
        public static final int encryptSaveInDBButtonTitle=0x7f040028;
        public static final int encryptedTextTitle=0x7f040016;
        public static final int enterTextPlease=0x7f04001f;
        public static final int exitButton=0x7f04001d;
        public static final int exportAllNotes=0x7f040036;
        public static final int exportAllText=0x7f040039;
        public static final int exportAllText2=0x7f04003a;
        public static final int hello=0x7f040000;
        public static final int help1=0x7f04000c;
        public static final int help2=0x7f04000d;
        public static final int help3=0x7f04000f;
        public static final int help4=0x7f040010;
        public static final int help5=0x7f040011;
        public static final int help6=0x7f040012;
        public static final int help7=0x7f040013;
        public static final int helpButton=0x7f040004;
        public static final int helpNote=0x7f040021;
        public static final int importAllNotes=0x7f040037;
        public static final int info=0x7f040008;
        public static final int info1=0x7f040009;
        public static final int info2=0x7f04000a;
        public static final int info3=0x7f04000b;
        public static final int max1=0x7f040033;
        public static final int newLine=0x7f04000e;
        public static final int noteTitle1=0x7f04002d;
        public static final int noteTitle2=0x7f04002e;
        public static final int noteTitle3=0x7f04002f;
        public static final int noteTitle4=0x7f040032;
        public static final int notetitle=0x7f04002c;
        public static final int okButton=0x7f04001b;
        public static final int oneDesText=0x7f040024;
        public static final int openButton=0x7f040006;
        public static final int originalTextTitle=0x7f040014;
        public static final int password=0x7f040027;
        public static final int password1=0x7f040018;
        public static final int password2=0x7f040019;
        public static final int password3=0x7f04001a;
        public static final int pasteFromClipboardButton=0x7f04002a;
        public static final int seperator=0x7f040030;
        public static final int settings=0x7f040020;
        public static final int tripleDesText=0x7f040025;
        public static final int uela=0x7f040023;
    }
    public static final class style {
        public static final int SpecialText=0x7f050000;
        public static final int SpecialTextSmall=0x7f050002;
        public static final int redText=0x7f050001;
    }
}
