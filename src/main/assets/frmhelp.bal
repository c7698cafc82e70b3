{"views":[
{"name":"panel1","type":"Panel","color":"#FFFFF3E0"},
{"name":"label1","type":"Label","text":"راهنمای برنامه","textColor":"#FF3E2723","textSize":18,"gravity":17},
{"name":"label2","type":"Label","text":"در صفحه آزمون‌ها یک آزمون را لمس کنید و به پرسش‌های آن پاسخ دهید.\nدر صفحه تابلوها یک گروه را لمس کنید تا تابلوهای آن را ببینید.\nدر صفحه مطالب آموزشی یک گروه را لمس کنید تا فهرست مطالب آن باز شود.\nبا کشیدن صفحه به چپ و راست میان صفحه‌ها جابه‌جا شوید.","textColor":"#FFFFFFFF","textSize":14,"gravity":53},
{"name":"labelmanabe","type":"Label"},
{"name":"label3","type":"Label","text":"با آرزوی موفقیت در آزمون رانندگی","textColor":"#FFFFFFFF","textSize":14,"gravity":17}
]}
