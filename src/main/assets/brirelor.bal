{"views":[
{"name":"toolbar","type":"ACToolbarDark","left":90,"top":0,"width":230,"height":56,"color":"#FF7B5039"},
{"name":"title_payanazmon","type":"Label","left":0,"top":0,"width":90,"height":56,"text":"شروع آزمون","textColor":"#FFFFFFFF","color":"#FF7B5039","gravity":17}
]}
