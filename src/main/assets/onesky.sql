-- The app's local data: menus (parent "0" = top menu), their sub menus, and info pages.
-- Info content is HTML, entity-escaped; the screens decode it twice.
CREATE TABLE sub_menu (id TEXT PRIMARY KEY, name TEXT NOT NULL, menu_id TEXT NOT NULL, type TEXT);
CREATE TABLE menu_info (menu_id TEXT PRIMARY KEY, menu_logo TEXT, content TEXT);

INSERT INTO sub_menu VALUES ('1', 'ইন্টারনেট সংযোগ', '0', '0');
INSERT INTO sub_menu VALUES ('2', 'বিল পরিশোধ', '0', '0');
INSERT INTO sub_menu VALUES ('3', 'অফিস সময়সূচি', '0', '0');
INSERT INTO sub_menu VALUES ('11', 'নতুন সংযোগ', '1', '0');
INSERT INTO sub_menu VALUES ('12', 'সংযোগ স্থানান্তর', '1', '0');

INSERT INTO menu_info VALUES ('2', 'bill_payment.png', '&lt;p&gt;&lt;b&gt;বিল পরিশোধ&lt;/b&gt;&lt;br&gt;প্রতি মাসের ১০ তারিখের মধ্যে অফিসে অথবা মোবাইল ব্যাংকিং-এ বিল পরিশোধ করুন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('3', '', '&lt;p&gt;&lt;b&gt;অফিস সময়সূচি&lt;/b&gt;&lt;br&gt;শনিবার থেকে বৃহস্পতিবার, সকাল ৯টা থেকে রাত ৯টা।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('11', '', '&lt;p&gt;&lt;b&gt;নতুন সংযোগ&lt;/b&gt;&lt;br&gt;জাতীয় পরিচয়পত্রের কপি ও একটি ছবি নিয়ে অফিসে আবেদন করুন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('12', '', '&lt;p&gt;&lt;b&gt;সংযোগ স্থানান্তর&lt;/b&gt;&lt;br&gt;নতুন ঠিকানা জানিয়ে তিন দিন আগে কল সেন্টারে যোগাযোগ করুন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('104', '', '&lt;p&gt;&lt;b&gt;রাউটার কনফিগারেশনের বেসিক নিয়ম&lt;/b&gt;&lt;br&gt;রাউটারের WAN পোর্টে সংযোগের তার লাগিয়ে রাউটারের পেছনে লেখা ঠিকানাটি ব্রাউজারে খুলুন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('105', '', '&lt;p&gt;&lt;b&gt;TP-Link রাউটার&lt;/b&gt;&lt;br&gt;Quick Setup থেকে PPPoE বেছে নিয়ে ইউজার আইডি ও পাসওয়ার্ড দিন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('106', '', '&lt;p&gt;&lt;b&gt;Tenda রাউটার&lt;/b&gt;&lt;br&gt;Internet Settings-এ PPPoE বেছে নিয়ে ইউজার আইডি ও পাসওয়ার্ড দিন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('107', '', '&lt;p&gt;&lt;b&gt;D-Link রাউটার&lt;/b&gt;&lt;br&gt;Setup Wizard থেকে PPPoE বেছে নিয়ে ইউজার আইডি ও পাসওয়ার্ড দিন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('201', '', '&lt;p&gt;&lt;b&gt;Wi-Fi রাউটার&lt;/b&gt;&lt;br&gt;রাউটার তারের সংযোগকে বেতার সংযোগে ছড়িয়ে দেয়।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('202', '', '&lt;p&gt;রাউটারটি ঘরের মাঝখানে, খোলা জায়গায় রাখুন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('203', '', '&lt;p&gt;রাউটারের সফটওয়্যার হালনাগাদ করে আবার চালু করুন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('204', '', '&lt;p&gt;রাউটার বন্ধ করে ৩০ সেকেন্ড পর আবার চালু করুন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('205', '', '&lt;p&gt;WAN বাতি না জ্বললে সংযোগের তার পরীক্ষা করুন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('206', '', '&lt;p&gt;মোবাইলটি রাউটারের কাছে এনে আবার সংযোগ দিন।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('207', '', '&lt;p&gt;ব্রাউজারের ক্যাশ মুছে আবার চেষ্টা করুন, না হলে কল সেন্টারে জানান।&lt;/p&gt;');
INSERT INTO menu_info VALUES ('301', '', '&lt;p&gt;&lt;b&gt;ইন্টারনেট প্যাকেজ&lt;/b&gt;&lt;br&gt;৫ এমবিপিএস - ৫০০ টাকা&lt;br&gt;১০ এমবিপিএস - ৮০০ টাকা&lt;br&gt;২০ এমবিপিএস - ১২০০ টাকা&lt;/p&gt;');
